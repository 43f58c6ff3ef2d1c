package com.app.oneseventh.model;

import com.app.oneseventh.network.result.MessageRemindResult;

public interface MessageRemindModel {

    interface MessageRemindListener{
        void onSuccess(MessageRemindResult messageRemindResult);
        void onError();
    }

    /**
     * remind is passed as a raw String with no checked set of values.
     */
    void getMessageRemind(String memberId,String remind,MessageRemindListener messageRemindListener);

}
