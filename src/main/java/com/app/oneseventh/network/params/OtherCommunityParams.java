/*
 * Builds a paged query that carries two member ids, one under "member_id" and the other under
 * "myMember_id", plus a page "p" and a size. The Builder collects the four Strings. Its Builder()
 * method passes the builder to the constructor, which puts each value into BaseParams.
 */
package com.app.oneseventh.network.params;

public class OtherCommunityParams extends BaseParams {

    public static final String P = "p";
    public static final String SIZE = "size";
    public static final String MEMBERID = "member_id";
    /**
     * Unlike the other keys, this one mixes upper and lower case, so it has to be kept spelled
     * exactly as written.
     */
    public static final String MYMEMBERID = "myMember_id";

    public OtherCommunityParams(Builder builder) {
        put(MEMBERID, builder.memberId);
        put(MYMEMBERID, builder.myMemberId);
        put(P, builder.p);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String p;
        public String size;
        public String memberId;
        public String myMemberId;

        public OtherCommunityParams.Builder p(String value) {
            this.p = value;
            return this;
        }

        public OtherCommunityParams.Builder size(String value) {
            this.size = value;
            return this;
        }

        public OtherCommunityParams.Builder memberId(String value) {
            this.memberId = value;
            return this;
        }

        public OtherCommunityParams.Builder myMemberId(String value) {
            this.myMemberId = value;
            return this;
        }

        public OtherCommunityParams Builder() {
            return new OtherCommunityParams(this);
        }
    }
}
