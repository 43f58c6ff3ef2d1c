/*
 * Typed request for IfJoinedUrl: the constructor only fixes the HTTP method, URL and result class,
 * and hands the caller's IfJoinedParams and both Volley listeners to AbsRequest unchanged. No
 * other behaviour is added beyond this constructor.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.IfJoinedParams;
import com.app.oneseventh.network.result.IfJoinedResult;
import com.app.oneseventh.network.url.ApiUrl;

public class IfJoinedApi extends AbsRequest<IfJoinedParams, IfJoinedResult> {
    public IfJoinedApi(IfJoinedParams ifJoinedParams,
                         Response.Listener<IfJoinedResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to IfJoinedUrl; the reply's data is read as IfJoinedResult.
        super(Request.Method.POST, ApiUrl.IfJoinedUrl, ifJoinedParams, responseListener, errorListener,
                IfJoinedResult.class);
    }
}
