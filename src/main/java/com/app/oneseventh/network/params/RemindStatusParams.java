/*
 * Wraps a single member id. memberId(...) on the Builder stores it, Builder() makes the params,
 * and the constructor puts the id under "member_id" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class RemindStatusParams extends BaseParams {

    public static final String MEMBERID = "member_id";

    public RemindStatusParams(Builder builder) {
        put(MEMBERID, builder.memberId);
    }

    public static class Builder {
        public String memberId;

        public RemindStatusParams.Builder memberId(String value) {
            this.memberId = value;
            return this;
        }

        public RemindStatusParams Builder() {
            return new RemindStatusParams(this);
        }
    }
}
