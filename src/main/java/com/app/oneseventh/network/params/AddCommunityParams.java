/*
 * Builds the parameter map for publishing a post. The Builder collects five text values, and its
 * Builder method turns them into a map keyed by the constants.
 */
package com.app.oneseventh.network.params;

/**
 *  发布动态参数
 */
public class AddCommunityParams extends BaseParams {
    public static final String HABITID = "habit_id";
    public static final String MEMBERID = "member_id";
    public static final String CONTENT = "content";
    public static final String IMGURL = "img_url";
    public static final String MHID = "mh_id";
    public static class Builder{
        public String habit_id;
        public String member_id;
        public String content;
        public String img_url;
        public String mh_id;

        public Builder habitId(String habit_id){
            this.habit_id=habit_id;
            return this;
        }

        public Builder memberId(String member_id){
            this.member_id=member_id;
            return this;
        }
        public Builder content(String content){
            this.content=content;
            return this;
        }
        public Builder imgUrl(String img_url){
            this.img_url=img_url;
            return this;
        }
        public Builder mhId(String mh_id){
            this.mh_id=mh_id;
            return this;
        }

        /**
         * Despite its name this is the build step; each call returns a new map, so one Builder can
         * produce several maps.
         */
        public AddCommunityParams Builder(){
            return new AddCommunityParams(this);
        }
    }

    /**
     * Every key is put even if its builder field was never set, so the map then carries that key
     * with a null value.
     */
    public AddCommunityParams(Builder builder){
        put(HABITID,builder.habit_id);
        put(MEMBERID,builder.member_id);
        put(CONTENT,builder.content);
        put(IMGURL,builder.img_url);
        put(MHID,builder.mh_id);
    }
}
