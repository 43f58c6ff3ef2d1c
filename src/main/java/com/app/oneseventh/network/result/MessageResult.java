package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of messages. list is null when there are none.
 */
public class MessageResult {
    int total;
    MessageList[] list;

    public int getTotal() {
        return total;
    }

    public MessageList[] getList() {
        return list;
    }

    /**
     * status "1" is read. type 1 is a note (msg_id is its community id), 2 a vote, 3 and 4 a
     * question (msg_id is "questionId,habitId").
     */
    public class MessageList {
        @SerializedName("message_id")
        String messageId;
        @SerializedName("msg_id")
        String msgId;
        String type;
        String status;
        String content;

        public String getMessageId() {
            return messageId;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }
    }
}
