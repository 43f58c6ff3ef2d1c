package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.MessageStatusModel;
import com.app.oneseventh.network.Api.MessageStatusApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.MessageStatusParams;
import com.app.oneseventh.network.result.MessageStatusResult;

/**
 * Sends a request about one message's status and passes the MessageStatusResult to the
 * MessageStatusListener from the call, or calls onError when the request fails. The callbacks are
 * instance fields and only read the stored listener once RequestManager answers.
 */
public class MessageStatusModelImpl implements MessageStatusModel {
    MessageStatusListener messageStatusListener;
    @Override
    public void getMessageStatus(String messageId, MessageStatusListener messageStatusListener) {

        // Stored before the request is queued; overlapping calls both report to whichever listener
        // was stored last.
        this.messageStatusListener = messageStatusListener;
        RequestManager.getInstance().call(new MessageStatusApi(
                new MessageStatusParams(new MessageStatusParams.Builder().messageId(messageId)), messageStatusResultListener, errorListener));

    }

    Response.Listener<MessageStatusResult> messageStatusResultListener = new Response.Listener<MessageStatusResult>() {
        @Override
        public void onResponse(MessageStatusResult response) {

            messageStatusListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            messageStatusListener.onError();
        }
    };
}
