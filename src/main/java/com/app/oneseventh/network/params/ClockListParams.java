/*
 * Builds the paged parameter map for one member's check-in list.
 */
package com.app.oneseventh.network.params;

/**
 *  签到列表
 */
public class ClockListParams extends BaseParams {
    public static final String MEMBERID = "member_id";
    public static final String P = "p";
    public static final String SIZE = "size";

    public static class Builder {
        public String member_id;
        public String p;
        public String size;

        public Builder memberId(String member_id) {
            this.member_id = member_id;
            return this;
        }

        public Builder p(String p) {
            this.p = p;
            return this;
        }

        public Builder size(String size) {
            this.size = size;
            return this;
        }

        public ClockListParams Builder() {
            return new ClockListParams(this);
        }
    }

    /**
     * Page number and page size are passed as text under p and size; if the p setter is never
     * called, p is sent with a null value.
     */
    public ClockListParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(P, builder.p);
        put(SIZE, builder.size);
    }
}
