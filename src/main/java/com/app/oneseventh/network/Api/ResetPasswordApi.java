/*
 * Turns ResetPasswordParams into a POST to ApiUrl.ResetPasswordUrl through AbsRequest. The reply
 * reaches responseListener typed as ResetPasswordResult, and no other behaviour is added here.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.ResetPasswordParams;
import com.app.oneseventh.network.result.ResetPasswordResult;
import com.app.oneseventh.network.url.ApiUrl;

public class ResetPasswordApi extends AbsRequest<ResetPasswordParams, ResetPasswordResult> {
    /**
     * The result Class object is needed at run time because the ResetPasswordResult type argument
     * is erased.
     */
    public ResetPasswordApi(ResetPasswordParams resetPasswordParams,
                         Response.Listener<ResetPasswordResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to ResetPasswordUrl; the reply's data is read as ResetPasswordResult.
        super(Request.Method.POST, ApiUrl.ResetPasswordUrl, resetPasswordParams, responseListener, errorListener,
                ResetPasswordResult.class);
    }
}
