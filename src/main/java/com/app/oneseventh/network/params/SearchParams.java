/*
 * Builds a paged search by title. The title, page and size go through the Builder's chained
 * setters. Its Builder() method hands the builder to the constructor, which puts the three values
 * into BaseParams.
 */
package com.app.oneseventh.network.params;

public class SearchParams extends BaseParams {

    public static final String TITLE = "title";
    /**
     * Here the page goes under "page", unlike MessageParams, RankListParams and others that use
     * "p".
     */
    public static final String PAGE = "page";
    public static final String SIZE = "size";

    public SearchParams(Builder builder) {
        put(TITLE, builder.title);
        put(PAGE, builder.page);
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String title;
        public String page;
        public String size;

        public Builder title(String value) {
            this.title = value;
            return this;
        }

        public Builder page(String value) {
            this.page = value;
            return this;
        }

        public Builder size(String value) {
            this.size = value;
            return this;
        }

        public SearchParams Builder() {
            return new SearchParams(this);
        }
    }
}
