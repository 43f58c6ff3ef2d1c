/*
 * Collects a phone, a password and a code for a password reset. The Builder takes the three
 * through chained setters. Its Builder() method passes the builder to the constructor, which puts
 * each value under its key in BaseParams.
 */
package com.app.oneseventh.network.params;

public class ResetPasswordParams extends BaseParams {

    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String CODE = "code";

    /**
     * Values are put exactly as set, and none of them is trimmed or checked.
     */
    public ResetPasswordParams(Builder builder) {
        put(PHONE, builder.phone);
        put(PASSWORD, builder.password);
        put(CODE, builder.code);
    }

    public static class Builder {
        public String phone;
        public String password;
        public String code;

        public Builder phone(String value) {
            this.phone = value;
            return this;
        }

        public Builder password(String value) {
            this.password = value;
            return this;
        }

        public Builder code(String value) {
            this.code = value;
            return this;
        }

        public ResetPasswordParams Builder() {
            return new ResetPasswordParams(this);
        }
    }
}
