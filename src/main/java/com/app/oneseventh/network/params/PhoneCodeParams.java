/*
 * Carries just a phone number. The Builder stores it through phone(...), Builder() constructs the
 * params, and the constructor puts the number under "phone".
 */
package com.app.oneseventh.network.params;

public class PhoneCodeParams extends BaseParams {

    public static final String PHONE = "phone";

    public PhoneCodeParams(Builder builder) {
        put(PHONE, builder.phone);
    }

    public static class Builder {
        public String phone;

        public Builder phone(String value) {
            this.phone = value;
            return this;
        }

        public PhoneCodeParams Builder() {
            return new PhoneCodeParams(this);
        }
    }
}
