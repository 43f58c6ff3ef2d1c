/*
 * Carries one "size" value, kept as a String, into BaseParams. Callers chain size(...) on the
 * Builder and then call its Builder() method to get the params.
 */
package com.app.oneseventh.network.params;

public class HotSearchListParams extends BaseParams {

    public static final String SIZE = "size";

    public HotSearchListParams(Builder builder) {
        put(SIZE, builder.size);
    }

    public static class Builder {
        public String size;

        public Builder size(String value) {
            this.size = value;
            return this;
        }

        public HotSearchListParams Builder() {
            return new HotSearchListParams(this);
        }
    }
}
