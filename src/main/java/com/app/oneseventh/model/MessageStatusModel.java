package com.app.oneseventh.model;

import com.app.oneseventh.network.result.MessageStatusResult;

public interface MessageStatusModel {
    interface MessageStatusListener{
        void onSuccess(MessageStatusResult messageStatusResult);
        void onError();
    }

    /**
     * Takes only messageId; the status arrives as a MessageStatusResult.
     */
    void getMessageStatus(String messageId,MessageStatusListener messageStatusListener);
}
