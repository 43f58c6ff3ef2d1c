/*
 * Pairs a habit id with a member id in one request parameter set. The Builder collects both
 * through chained setters. Its Builder() method passes the builder to the constructor, which puts
 * the values under "habit_id" and "member_id".
 */
package com.app.oneseventh.network.params;

public class IfJoinedParams extends BaseParams {

    public static final String HABITID = "habit_id";
    public static final String MEMBERID = "member_id";

    public IfJoinedParams(Builder builder) {
        put(HABITID, builder.habit_id);
        put(MEMBERID, builder.member_id);
    }

    public static class Builder {
        public String habit_id;
        public String member_id;

        public IfJoinedParams.Builder habitId(String value) {
            this.habit_id = value;
            return this;
        }

        public IfJoinedParams.Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public IfJoinedParams Builder() {
            return new IfJoinedParams(this);
        }
    }
}
