package com.app.oneseventh.model;

import com.app.oneseventh.network.result.MessageRemindResult;

public interface MessageRemindModel {

    interface MessageRemindListener{
        void onSuccess(MessageRemindResult messageRemindResult);
        void onError();
    }

    /**
     * type is passed as a raw String with no checked set of values.
     */
    void getMessageRemind(String user_id,String type,MessageRemindListener messageRemindListener);

}
