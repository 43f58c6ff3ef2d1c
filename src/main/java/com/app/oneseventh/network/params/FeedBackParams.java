/*
 * Builds the parameter map for user feedback from the member id, the message, contact details, the
 * app version and the phone model, all as text.
 */
package com.app.oneseventh.network.params;

/**
 *  用户反馈参数
 */
public class FeedBackParams extends BaseParams {
    public static final String MEMBERID = "member_id";
    public static final String CONTENT = "content";
    public static final String CONTACT = "contact";
    public static final String APPVERSION = "app_version";
    public static final String PHONEMODEL = "phone_model";

    public static class Builder {
        public String member_id;
        public String content;
        public String contact;
        public String app_version;
        public String phone_model;

        public Builder memberId(String member_id) {
            this.member_id = member_id;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder contact(String contact) {
            this.contact = contact;
            return this;
        }

        public Builder appVersion(String app_version) {
            this.app_version = app_version;
            return this;
        }

        public Builder phoneModel(String phone_model) {
            this.phone_model = phone_model;
            return this;
        }

        /**
         * Build step; version and model are whatever strings the caller set, and none are filled
         * in here.
         */
        public FeedBackParams Builder() {
            return new FeedBackParams(this);
        }

    }

    /**
     * Keys are put in a different order from their declaration, which does not matter for lookup
     * by key; each of the five keys is present, null when unset.
     */
    public FeedBackParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(CONTACT, builder.contact);
        put(CONTENT, builder.content);
        put(APPVERSION, builder.app_version);
        put(PHONEMODEL, builder.phone_model);
    }
}
