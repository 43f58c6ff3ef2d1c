/*
 * Holds a single message id. The Builder's messageId(...) stores it, Builder() builds the params,
 * and the constructor puts the id under "message_id" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class MessageStatusParams extends BaseParams {

    public static final String MESSAGEID = "message_id";

    public MessageStatusParams(Builder builder) {
        put(MESSAGEID, builder.messageId);
    }

    public static class Builder {
        public String messageId;

        public Builder messageId(String value) {
            this.messageId = value;
            return this;
        }

        public MessageStatusParams Builder() {
            return new MessageStatusParams(this);
        }
    }
}
