/*
 * Holds the phone and password for a phone login. The Builder takes both through chained setters.
 * Its Builder() method passes the builder to the constructor, which puts the values under "phone"
 * and "password" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class PhoneLoginParams extends BaseParams {

    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";

    public PhoneLoginParams(Builder builder) {
        put(PHONE, builder.phone);
        put(PASSWORD, builder.password);
    }

    public static class Builder {
        public String phone;
        public String password;

        public Builder phone(String value) {
            this.phone = value;
            return this;
        }

        public Builder password(String value) {
            this.password = value;
            return this;
        }

        public PhoneLoginParams Builder() {
            return new PhoneLoginParams(this);
        }
    }
}
