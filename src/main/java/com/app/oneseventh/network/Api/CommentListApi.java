/*
 * Defines the comment-list request on AbsRequest, pairing CommentListParams with a
 * CommentListResult reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.CommentListParams;
import com.app.oneseventh.network.result.CommentListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class CommentListApi extends AbsRequest<CommentListParams, CommentListResult> {
    public CommentListApi(CommentListParams commentListParams,
                          Response.Listener<CommentListResult> responseListener,
                          Response.ErrorListener errorListener ) {
        // A list read still uses POST; the result class passed last matches the listener's
        // CommentListResult type.
        super(Request.Method.POST, ApiUrl.CommentListUrl, commentListParams,responseListener, errorListener,
                CommentListResult.class);
    }
}
