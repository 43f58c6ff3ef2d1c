/*
 * Builds a paged query for one member: a member id, a page and a size. The Builder stores them
 * through chained setters. Its Builder() method passes the builder to the constructor, which puts
 * the values into BaseParams.
 */
package com.app.oneseventh.network.params;

public class VoteListParams extends BaseParams {

    public static final String MEMBERID = "member_id";
    /**
     * The page goes under "page" here, whereas MessageParams and RankListParams use "p".
     */
    public static final String PAGE = "page";
    public static final String SIZE = "size";

    public VoteListParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(PAGE, builder.page);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String member_id;
        public String page;
        public String size;

        public VoteListParams.Builder memberId(String value) {
            member_id = value;
            return this;
        }

        public VoteListParams.Builder page(String value) {
            page = value;
            return this;
        }

        public VoteListParams.Builder size(String value) {
            size = value;
            return this;
        }

        public VoteListParams Builder() {
            return new VoteListParams(this);
        }
    }
}
