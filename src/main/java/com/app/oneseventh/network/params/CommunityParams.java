/*
 * Builds the paged parameter map for the home post list from habit, member and post ids plus page
 * and size.
 */
package com.app.oneseventh.network.params;

/**
 * 首页发布列表参数
 */
public class CommunityParams extends BaseParams {
    public static final String HABITID = "habit_id";
    public static final String MEMBERID = "member_id";
    public static final String COMMUNITYID = "community_id";
    public static final String P = "p";
    public static final String SIZE = "size";


    /**
     * Unlike the other params builders, this one uses camelCase field names, while the map keys
     * stay snake_case.
     */
    public static class Builder {
        public String communityId;
        public String habitId;
        public String memberId;
        public String p;
        public String size;

        public Builder p(String p) {
            this.p = p;
            return this;
        }

        public Builder size(String size) {
            this.size = size;
            return this;
        }

        public Builder habitId(String habitId) {
            this.habitId = habitId;
            return this;
        }

        public Builder memberId(String memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder communityId(String communityId) {
            this.communityId = communityId;
            return this;
        }

        public CommunityParams Builder() {
            return new CommunityParams(this);
        }
    }

    /**
     * All five keys are put. Fields a caller leaves unset, such as communityId when only paging is
     * set, go in as null values.
     */
    public CommunityParams(Builder builder) {
        put(HABITID, builder.habitId);
        put(MEMBERID, builder.memberId);
        put(COMMUNITYID, builder.communityId);
        put(P,builder.p);
        put(SIZE,builder.size);
    }
}
