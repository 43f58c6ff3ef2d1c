/*
 * Assembles a paged query tied to one member: a member id, a page "p" and a page size. The Builder
 * gathers the three Strings by chained calls. Its Builder() method passes the builder to the
 * constructor, which puts each value into BaseParams.
 */
package com.app.oneseventh.network.params;

public class MyCommunityParams extends BaseParams {

    public static final String P = "p";
    public static final String SIZE = "size";
    public static final String MEMBERID = "member_id";

    /**
     * Fields are copied as given, and the Builder supplies no defaults, so an unset page or size
     * is put as null.
     */
    public MyCommunityParams(Builder builder) {
        put(MEMBERID, builder.memberId);
        put(P, builder.p);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String p;
        public String size;
        public String memberId;

        public MyCommunityParams.Builder p(String value) {
            this.p = value;
            return this;
        }

        public MyCommunityParams.Builder size(String value) {
            this.size = value;
            return this;
        }

        public MyCommunityParams.Builder memberId(String value) {
            this.memberId = value;
            return this;
        }

        public MyCommunityParams Builder() {
            return new MyCommunityParams(this);
        }
    }
}
