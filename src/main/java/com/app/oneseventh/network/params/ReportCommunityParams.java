/*
 * Carries one community id. The Builder's communityId(...) records it, its Builder() method
 * constructs the params, and the constructor puts the id under "community_id" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class ReportCommunityParams extends BaseParams {

    public static final String COMMUNITYID = "community_id";

    public ReportCommunityParams(Builder builder) {
        put(COMMUNITYID, builder.community_id);
    }

    public static class Builder {
        public String community_id;

        public ReportCommunityParams.Builder communityId(String value) {
            this.community_id = value;
            return this;
        }

        public ReportCommunityParams Builder() {
            return new ReportCommunityParams(this);
        }
    }
}
