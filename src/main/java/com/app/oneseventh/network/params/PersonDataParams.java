/*
 * Wraps one member id. The Builder's memberId(...) stores it, its Builder() method makes the
 * params, and the constructor puts the id under "member_id" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class PersonDataParams extends BaseParams {

    public static final String MEMBERID = "member_id";

    public PersonDataParams(Builder builder) {
        put(MEMBERID, builder.member_id);
    }

    public static class Builder {
        public String member_id;

        public Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public PersonDataParams Builder() {
            return new PersonDataParams(this);
        }
    }
}
