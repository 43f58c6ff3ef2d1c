/*
 * Request for MessageRemindUrl built entirely in the constructor: POST, the URL and
 * MessageRemindResult.class are fixed here, while the MessageRemindParams and the success and
 * error listeners come from the caller and go to AbsRequest as given. Nothing else is overridden.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.MessageRemindParams;
import com.app.oneseventh.network.result.MessageRemindResult;
import com.app.oneseventh.network.url.ApiUrl;

public class MessageRemindApi extends AbsRequest<MessageRemindParams, MessageRemindResult> {
    public MessageRemindApi(MessageRemindParams messageRemindParams,
                         Response.Listener<MessageRemindResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to MessageRemindUrl; the reply's data is read as MessageRemindResult.
        super(Request.Method.POST, ApiUrl.MessageRemindUrl, messageRemindParams, responseListener, errorListener,
                MessageRemindResult.class);
    }
}
