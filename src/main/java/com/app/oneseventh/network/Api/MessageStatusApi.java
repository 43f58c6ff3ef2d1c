/*
 * Request for MessageStatusUrl with one constructor and no overrides. It fixes POST and
 * MessageStatusResult.class and forwards the caller's MessageStatusParams and both Volley
 * listeners to AbsRequest untouched, so the success listener receives the same type the result
 * class names.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.MessageStatusParams;
import com.app.oneseventh.network.result.MessageStatusResult;
import com.app.oneseventh.network.url.ApiUrl;

public class MessageStatusApi extends AbsRequest<MessageStatusParams, MessageStatusResult> {
    public MessageStatusApi(MessageStatusParams messageStatusParams,
                         Response.Listener<MessageStatusResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to MessageStatusUrl; the reply's data is read as MessageStatusResult.
        super(Request.Method.POST, ApiUrl.MessageStatusUrl, messageStatusParams, responseListener, errorListener,
                MessageStatusResult.class);
    }
}
