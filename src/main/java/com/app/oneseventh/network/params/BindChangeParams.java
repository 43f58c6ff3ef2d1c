/*
 * Builds the parameter map for changing the bound phone number from a member id, a phone number
 * and a code.
 */
package com.app.oneseventh.network.params;

/*
 * 更换手机号
 */
public class BindChangeParams extends BaseParams {
    public static final String MEMBERID = "member_id";
    public static final String PHONE = "phone";
    public static final String CODE = "code";

    public static class Builder {
        public String member_id;
        public String phone;
        public String code;

        public Builder memberId(String member_id) {
            this.member_id = member_id;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public BindChangeParams Builder() {
            return new BindChangeParams(this);
        }
    }

    /**
     * Each of the three keys is put even when unset, which leaves a null value in the map.
     */
    public BindChangeParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(PHONE, builder.phone);
        put(CODE, builder.code);
    }
}
