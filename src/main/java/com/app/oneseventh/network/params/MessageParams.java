/*
 * Builds paged parameters for one member: a member id, a page and a page size. The Builder
 * collects them, its Builder() method constructs the params, and the constructor puts them into
 * BaseParams.
 */
package com.app.oneseventh.network.params;

public class MessageParams extends BaseParams {

    public static final String MEMBERID = "member_id";
    /**
     * The page number travels under the short key "p", not "page".
     */
    public static final String PAGE = "p";
    public static final String SIZE = "size";

    public MessageParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(PAGE, builder.p);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String member_id;
        public String p;
        public String size;

        public Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public Builder p(String value) {
            this.p = value;
            return this;
        }

        public Builder size(String value) {
            this.size = value;
            return this;
        }

        public MessageParams Builder() {
            return new MessageParams(this);
        }
    }
}
