/*
 * Collects four registration values into BaseParams: phone, password, registration id and code.
 * The Builder gathers them with chained setters in any order. Its Builder() method hands the
 * builder to the constructor, which copies each value under its key.
 */
package com.app.oneseventh.network.params;

public class PhoneRegisterParams extends BaseParams {

    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String REGISTRATIONID = "registration_id";
    public static final String CODE = "code";

    /**
     * Nothing is validated here. Empty or null strings, and a password or code in any format, are
     * passed to put unchanged.
     */
    public PhoneRegisterParams(Builder builder) {
        put(PHONE, builder.phone);
        put(PASSWORD, builder.password);
        put(REGISTRATIONID, builder.registrationId);
        put(CODE, builder.code);
    }

    public static class Builder {
        public String phone;
        public String password;
        public String registrationId;
        public String code;

        public Builder phone(String value) {
            this.phone = value;
            return this;
        }

        public Builder password(String value) {
            this.password = value;
            return this;
        }

        public Builder registrationId(String value) {
            this.registrationId = value;
            return this;
        }

        public Builder code(String value) {
            this.code = value;
            return this;
        }

        public PhoneRegisterParams Builder() {
            return new PhoneRegisterParams(this);
        }

    }
}
