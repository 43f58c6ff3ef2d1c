/*
 * AbsRequest subclass for MessageUrl, used with MessageParams. Its single constructor fixes POST
 * and MessageResult.class and forwards the caller's params and Volley listeners unchanged, so the
 * listener type and the result class name the same type.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.MessageParams;
import com.app.oneseventh.network.result.MessageResult;
import com.app.oneseventh.network.url.ApiUrl;

public class MessageApi extends AbsRequest<MessageParams, MessageResult> {
    public MessageApi(MessageParams messageParams,
                         Response.Listener<MessageResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to MessageUrl; the reply's data is read as MessageResult.
        super(Request.Method.POST, ApiUrl.MessageUrl, messageParams, responseListener, errorListener,
                MessageResult.class);
    }
}
