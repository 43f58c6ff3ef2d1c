/*
 * Collects a member id with a nickname, an avatar URL and a slogan into BaseParams. The Builder
 * takes the four Strings through chained setters. Its Builder() method passes the builder to the
 * constructor, which puts each value under its key.
 */
package com.app.oneseventh.network.params;

public class UpdateUserDataParams extends BaseParams {

    public static final String MEMBERID = "member_id";
    public static final String NICKNAME = "nickname";
    public static final String AVATARURL = "avatar_url";
    public static final String SLOGAN = "slogan";

    /**
     * All four keys are put every time. A field the caller did not set reaches put as null rather
     * than being skipped.
     */
    public UpdateUserDataParams(UpdateUserDataParams.Builder builder) {
        put(MEMBERID, builder.member_id);
        put(NICKNAME, builder.nickname);
        put(AVATARURL, builder.avatar_url);
        put(SLOGAN, builder.slogan);
    }

    public static class Builder {
        public String member_id;
        public String nickname;
        public String avatar_url;
        public String slogan;

        public UpdateUserDataParams.Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public UpdateUserDataParams.Builder nickname(String value) {
            this.nickname = value;
            return this;
        }

        public UpdateUserDataParams.Builder avatarUrl(String value) {
            this.avatar_url = value;
            return this;
        }

        public UpdateUserDataParams.Builder slogan(String value) {
            this.slogan = value;
            return this;
        }

        public UpdateUserDataParams Builder() {
            return new UpdateUserDataParams(this);
        }
    }
}
