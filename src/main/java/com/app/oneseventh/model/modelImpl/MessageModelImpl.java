package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.MessageModel;
import com.app.oneseventh.network.Api.MessageApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.MessageParams;
import com.app.oneseventh.network.result.MessageResult;

/**
 * Loads one page of a member's messages and returns the MessageResult to the MessageListener of
 * the call, or calls its onError when the request fails. Both callbacks are fields built with the
 * object and read the stored listener only when the answer arrives.
 */
public class MessageModelImpl implements MessageModel {

    MessageListener messageListener;
    @Override
    public void getMessage(String memberId, String page, String size, MessageListener messageListener) {

        // Set before the call; a later call replaces it, so pending replies reach the newer
        // listener.
        this.messageListener = messageListener;
        RequestManager.getInstance().call(new MessageApi(
                new MessageParams(new MessageParams.Builder().memberId(memberId).p(page).size(size)), messageResultListener, errorListener));

    }

    Response.Listener<MessageResult> messageResultListener = new Response.Listener<MessageResult>() {
        @Override
        public void onResponse(MessageResult response) {

            messageListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            messageListener.onError();
        }
    };
}
