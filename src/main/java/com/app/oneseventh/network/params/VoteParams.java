/*
 * Pairs a community id with a member id in one parameter set. The Builder records both through
 * chained setters. Its Builder() method passes the builder to the constructor, which puts the
 * values under "community_id" and "member_id".
 */
package com.app.oneseventh.network.params;

public class VoteParams extends BaseParams {

    public static final String COMMUNITYID = "community_id";
    public static final String MEMBERID = "member_id";

    public VoteParams(Builder builder) {
        put(COMMUNITYID, builder.community_id);
        put(MEMBERID, builder.member_id);
    }

    public static class Builder {
        public String community_id;
        public String member_id;

        public VoteParams.Builder communityId(String value) {
            community_id = value;
            return this;
        }

        public VoteParams.Builder memberId(String value) {
            member_id = value;
            return this;
        }

        public VoteParams Builder() {
            return new VoteParams(this);
        }
    }
}
