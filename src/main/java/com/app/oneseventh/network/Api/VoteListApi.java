/*
 * Requests the vote list. AbsRequest gets POST, ApiUrl.VoteListUrl, VoteListParams and
 * VoteListResult.class, and the reply reaches responseListener as a VoteListResult page with a
 * total and a list.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.VoteListParams;
import com.app.oneseventh.network.result.VoteListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class VoteListApi extends AbsRequest<VoteListParams, VoteListResult> {
    /**
     * Holds no state; the generic arguments alone make the compiler match the params and listener
     * types.
     */
    public VoteListApi(VoteListParams voteListParams,
                         Response.Listener<VoteListResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to VoteListUrl; the reply's data is read as VoteListResult.
        super(Request.Method.POST, ApiUrl.VoteListUrl, voteListParams, responseListener, errorListener,
                VoteListResult.class);
    }
}
