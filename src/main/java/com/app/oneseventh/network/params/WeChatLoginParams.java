/*
 * Collects the four login values through a chained Builder, then the constructor copies each one
 * into the BaseParams storage via put under its fixed string key. Callers set values on Builder
 * and finish with its Builder() method, which passes the builder itself to the constructor.
 */
package com.app.oneseventh.network.params;

public class WeChatLoginParams extends BaseParams {
    public static final String UNIONID = "unionid";
    public static final String AVATARURL = "avatar_url";
    public static final String NICKNAME = "nickname";
    public static final String REGISTRATIONID = "registration_id";


    /**
     * Reads the builder's public fields as they stand at call time, so any value never set is
     * passed to put as null.
     */
    public WeChatLoginParams(Builder builder) {
        put(UNIONID, builder.unionid);
        put(NICKNAME, builder.nickname);
        put(AVATARURL, builder.avatar_url);
        put(REGISTRATIONID, builder.registration_id);
    }

    public static class Builder {
        public String unionid;
        public String avatar_url;
        public String nickname;
        public String registration_id;

        public Builder unionId(String val) {
            unionid = val;
            return this;
        }

        public Builder nickname(String val) {
            nickname = val;
            return this;
        }

        public Builder avatarUrl(String val) {
            avatar_url = val;
            return this;
        }

        public Builder registrationId(String val) {
            registration_id = val;
            return this;
        }

        public WeChatLoginParams Builder() {
            return new WeChatLoginParams(this);
        }

    }
}
