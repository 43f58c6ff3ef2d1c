/*
 * Defines the bind-change request as an AbsRequest typed on BindChangeParams and BindChangeResult,
 * with no state or methods beyond its constructor.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.BindChangeParams;
import com.app.oneseventh.network.result.BindChangeResult;
import com.app.oneseventh.network.url.ApiUrl;

public class BindChangeApi extends AbsRequest<BindChangeParams, BindChangeResult> {
    /**
     * Both listeners go straight to the base request, so the caller's own callbacks receive the
     * reply with nothing added in between.
     */
    public BindChangeApi(BindChangeParams bindChangeParams,
                             Response.Listener<BindChangeResult> responseListener,
                             Response.ErrorListener errorListener ) {
        // Sent by POST to BindChangeUrl and parsed as BindChangeResult.
        super(Request.Method.POST, ApiUrl.BindChangeUrl, bindChangeParams,responseListener, errorListener,
                BindChangeResult.class);
    }
}
