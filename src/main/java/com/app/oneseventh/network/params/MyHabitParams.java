/*
 * Builds paged parameters for one member: a member id, a page and a size. Values come in through
 * the Builder's chained setters. Its Builder() method hands the builder to the constructor, which
 * puts the values into BaseParams.
 */
package com.app.oneseventh.network.params;

public class MyHabitParams extends BaseParams {

    public static final String MEMBERID = "member_id";
    public static final String P = "p";
    public static final String SIZE = "size";

    public MyHabitParams(MyHabitParams.Builder builder) {
        put(MEMBERID, builder.member_id);
        // The builder field is named page, but it is sent under the key "p".
        put(P, builder.page);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String member_id;
        public String page;
        public String size;

        public MyHabitParams.Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public MyHabitParams.Builder page(String value) {
            this.page = value;
            return this;
        }

        public MyHabitParams.Builder size(String value) {
            this.size = value;
            return this;
        }

        public MyHabitParams Builder() {
            return new MyHabitParams(this);
        }
    }
}
