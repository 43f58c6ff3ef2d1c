/*
 * Declares a paged message fetch for one memberId, with page and size Strings, answered through
 * MessageListener.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.MessageResult;

public interface MessageModel {
    interface MessageListener{
        void onSuccess(MessageResult messageResult);
        void onError();
    }

    void getMessage(String memberId,String page,String size,MessageListener messageListener);
}
