/*
 * Builds a paged list query for one habit: a habit id, a page and a page size. The Builder takes
 * them by chained calls. Its Builder() method passes the builder to the constructor, which puts
 * the three values into BaseParams.
 */
package com.app.oneseventh.network.params;

public class RankListParams extends BaseParams {

    /**
     * The constant is called PAGE, but its key is "p".
     */
    public static final String PAGE = "p";
    public static final String HABITID = "habit_id";
    public static final String SIZE = "size";

    public RankListParams(Builder builder) {
        put(HABITID, builder.habit_id);
        put(PAGE, builder.p);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String habit_id;
        public String p;
        public String size;

        public RankListParams.Builder habitId(String value) {
            this.habit_id = value;
            return this;
        }

        public RankListParams.Builder p(String value) {
            this.p = value;
            return this;
        }

        public RankListParams.Builder size(String value) {
            this.size = value;
            return this;
        }

        public RankListParams Builder() {
            return new RankListParams(this);
        }
    }
}
