/*
 * Collects a phone, a code and a password into BaseParams. The Builder gathers them through
 * chained setters. Its Builder() method hands the builder to the constructor, which puts each
 * value under its key.
 */
package com.app.oneseventh.network.params;

public class UpdatePasswordParams extends BaseParams {

    public static final String PHONE = "phone";
    public static final String CODE = "code";
    public static final String PASSWORD = "password";

    /**
     * The keys and setters match ResetPasswordParams exactly, and only the order of the put calls
     * differs.
     */
    public UpdatePasswordParams(Builder builder) {
        put(PHONE, builder.phone);
        put(CODE, builder.code);
        put(PASSWORD, builder.password);
    }

    public static class Builder {
        public String phone;
        public String code;
        public String password;

        public Builder phone(String value) {
            this.phone = value;
            return this;
        }

        public Builder code(String value) {
            this.code = value;
            return this;
        }

        public Builder password(String value) {
            this.password = value;
            return this;
        }

        public UpdatePasswordParams Builder() {
            return new UpdatePasswordParams(this);
        }
    }
}
