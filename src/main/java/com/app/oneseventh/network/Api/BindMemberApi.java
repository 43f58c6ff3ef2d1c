/*
 * Defines the bind-member request as an AbsRequest typed on BindMemberParams and BindMemberResult;
 * it holds no fields of its own.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.BindMemberParams;
import com.app.oneseventh.network.result.BindMemberResult;
import com.app.oneseventh.network.url.ApiUrl;

public class BindMemberApi extends AbsRequest<BindMemberParams, BindMemberResult> {
    /**
     * Nothing in the params is checked here; they go straight to the base request along with both
     * listeners.
     */
    public BindMemberApi(BindMemberParams bindMemberParams,
                             Response.Listener<BindMemberResult> responseListener,
                             Response.ErrorListener errorListener ) {
        // POSTs the params to BindMemberUrl and expects a BindMemberResult reply.
        super(Request.Method.POST, ApiUrl.BindMemberUrl, bindMemberParams,responseListener, errorListener,
                BindMemberResult.class);
    }
}
