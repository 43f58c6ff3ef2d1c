package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.MessageRemindModel;
import com.app.oneseventh.network.Api.MessageRemindApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.MessageRemindParams;
import com.app.oneseventh.network.result.MessageRemindResult;

/**
 * Sends a member's message-remind setting to the server and reports the MessageRemindResult, or a
 * failure, to the listener given with the call. The callback fields exist from construction;
 * getMessageRemind only stores the listener and queues the request through RequestManager.
 */
public class MessageRemindModelImpl implements MessageRemindModel{

    MessageRemindListener messageRemindListener;
    @Override
    public void getMessageRemind(String memberId, String remind, MessageRemindListener messageRemindListener) {

        // Read by both callbacks when the request completes, so it must be assigned before the
        // call is made.
        this.messageRemindListener = messageRemindListener;
        RequestManager.getInstance().call(new MessageRemindApi(
                new MessageRemindParams(new MessageRemindParams.Builder().memberId(memberId).remind(remind)), messageRemindResultListener, errorListener));


    }
    Response.Listener<MessageRemindResult> messageRemindResultListener = new Response.Listener<MessageRemindResult>() {
        @Override
        public void onResponse(MessageRemindResult response) {

            // The response goes on unchecked, so a null result reaches the listener as null.
            messageRemindListener.onSuccess(response);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            messageRemindListener.onError();
        }
    };
}
