/*
 * Defines the feedback request on AbsRequest, with FeedBackParams as input and FeedBackResult as
 * the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.FeedBackParams;
import com.app.oneseventh.network.result.FeedBackResult;
import com.app.oneseventh.network.url.ApiUrl;

public class FeedBackApi extends AbsRequest<FeedBackParams,FeedBackResult> {


    public FeedBackApi(FeedBackParams feedBackParams, Response.Listener<FeedBackResult> listener, Response.ErrorListener errorListener) {
        // The success callback is named listener here, but it fills the same position as
        // responseListener in the sibling requests.
        super(Request.Method.POST, ApiUrl.FeedBackUrl, feedBackParams, listener, errorListener,FeedBackResult.class);
    }

}
