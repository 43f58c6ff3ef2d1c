/*
 * Vote request: a POST of VoteParams to ApiUrl.VoteUrl, built by AbsRequest, with the reply typed
 * as VoteResult.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.VoteParams;
import com.app.oneseventh.network.result.VoteResult;
import com.app.oneseventh.network.url.ApiUrl;

public class VoteApi extends AbsRequest<VoteParams, VoteResult> {
    /**
     * The Class literal is the run-time copy of VoteResult, since the type argument is erased.
     */
    public VoteApi(VoteParams voteParams,
                         Response.Listener<VoteResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to VoteUrl; the reply's data is read as VoteResult.
        super(Request.Method.POST, ApiUrl.VoteUrl, voteParams, responseListener, errorListener,
                VoteResult.class);
    }
}
