/*
 * Holds only a member id. The Builder's memberId(...) records it, Builder() creates the params,
 * and the constructor puts it under "member_id".
 */
package com.app.oneseventh.network.params;

public class IsBindParams extends BaseParams {

    public static final String MEMBERID = "member_id";

    public IsBindParams(Builder builder) {
        put(MEMBERID, builder.member_id);
    }

    public static class Builder {
        public String member_id;

        public IsBindParams.Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public IsBindParams Builder() {
            return new IsBindParams(this);
        }
    }
}
