/*
 * Builds a one-entry parameter map that names the post to delete by community_id.
 */
package com.app.oneseventh.network.params;

/**
 * 删除动态参数
 */
public class DeleteCommunityParams extends BaseParams {
    public static final String COMMUNITYID = "community_id";

    public static class Builder {
        public String community_id;

        public Builder communityId(String community_id) {
            this.community_id = community_id;
            return this;
        }

        public DeleteCommunityParams Builder() {
            return new DeleteCommunityParams(this);
        }
    }

    /**
     * If communityId was never called, the single entry holds null.
     */
    public DeleteCommunityParams(Builder builder) {
        put(COMMUNITYID, builder.community_id);
    }
}
