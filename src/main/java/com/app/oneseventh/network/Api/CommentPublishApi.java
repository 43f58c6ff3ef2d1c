/*
 * Defines the request that publishes a comment, an AbsRequest with CommentPublishParams as input
 * and CommentPublishResult as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.CommentPublishParams;
import com.app.oneseventh.network.result.CommentPublishResult;
import com.app.oneseventh.network.url.ApiUrl;

public class CommentPublishApi extends AbsRequest<CommentPublishParams, CommentPublishResult> {
    public CommentPublishApi(CommentPublishParams commentPublishParams,
                          Response.Listener<CommentPublishResult> responseListener,
                          Response.ErrorListener errorListener ) {
        // With the POST to CommentPublishUrl fixed, callers supply only the params and the two
        // callbacks.
        super(Request.Method.POST, ApiUrl.CommentPublishUrl, commentPublishParams,responseListener, errorListener,
                CommentPublishResult.class);
    }
}
