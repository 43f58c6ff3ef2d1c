/*
 * Request class for IsBindUrl with nothing but a constructor: it passes POST, the URL, the
 * caller's IsBindParams, both Volley listeners and IsBindResult.class up to AbsRequest, keeping
 * the success listener's type and the result class in step.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.IsBindParams;
import com.app.oneseventh.network.result.IsBindResult;
import com.app.oneseventh.network.url.ApiUrl;

public class IsBindApi extends AbsRequest<IsBindParams, IsBindResult> {
    public IsBindApi(IsBindParams isBindParams,
                         Response.Listener<IsBindResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to IsBindUrl; the reply's data is read as IsBindResult.
        super(Request.Method.POST, ApiUrl.IsBindUrl, isBindParams, responseListener, errorListener,
                IsBindResult.class);
    }
}
