/*
 * A thin request type for the rank list. It fixes POST, ApiUrl.RankListUrl and the RankListResult
 * reply type, and leaves all sending and parsing to AbsRequest.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.RankListParams;
import com.app.oneseventh.network.result.RankListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class RankListApi extends AbsRequest<RankListParams, RankListResult> {
    /**
     * The type arguments pair RankListParams with a RankListResult listener, so a mismatched
     * listener is a compile error.
     */
    public RankListApi(RankListParams rankListParams,
                         Response.Listener<RankListResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to RankListUrl; the reply's data is read as RankListResult.
        super(Request.Method.POST, ApiUrl.RankListUrl, rankListParams, responseListener, errorListener,
                RankListResult.class);
    }
}
