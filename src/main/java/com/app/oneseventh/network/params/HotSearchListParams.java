package com.app.oneseventh.network.params;

public class HotSearchListParams extends BaseParams {

    /**
     * The KEYWORD constant holds the key "size", and the builder's size value is sent under it.
     */
    public static final String KEYWORD = "size";

    public HotSearchListParams(Builder builder) {
        put(KEYWORD, builder.size);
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
