/*
 * Wraps a single search keyword. The Builder's keyword(...) stores it, and Builder() constructs
 * the params, whose constructor puts it under the "keyword" key of BaseParams.
 */
package com.app.oneseventh.network.params;

public class HotSearchParams extends BaseParams {

    public static final String KEYWORD = "keyword";

    public HotSearchParams(Builder builder) {
        put(KEYWORD, builder.keyword);
    }

    public static class Builder {
        public String keyword;

        public Builder keyword(String value) {
            this.keyword = value;
            return this;
        }

        public HotSearchParams Builder() {
            return new HotSearchParams(this);
        }
    }
}
