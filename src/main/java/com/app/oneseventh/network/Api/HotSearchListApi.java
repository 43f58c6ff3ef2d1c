/*
 * Defines the hot-search-list request on AbsRequest, with HotSearchListParams as input and
 * HotSearchListResult as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.HotSearchListParams;
import com.app.oneseventh.network.result.HotSearchListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class HotSearchListApi extends AbsRequest<HotSearchListParams,HotSearchListResult> {

    public HotSearchListApi(HotSearchListParams hotSearchListParams,
                       Response.Listener<HotSearchListResult> responseListener,
                       Response.ErrorListener errorListener ) {
        // Unlike HotSearchApi, this request posts to HotSearchListUrl and expects
        // HotSearchListResult rather than HotSearchResult.
        super(Request.Method.POST, ApiUrl.HotSearchListUrl, hotSearchListParams,responseListener, errorListener,
                HotSearchListResult.class);
    }
}
