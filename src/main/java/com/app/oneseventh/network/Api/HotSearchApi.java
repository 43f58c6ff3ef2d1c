/*
 * Defines the hot-search request on AbsRequest, pairing HotSearchParams with a HotSearchResult
 * reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.HotSearchParams;
import com.app.oneseventh.network.result.HotSearchResult;
import com.app.oneseventh.network.url.ApiUrl;

public class HotSearchApi extends AbsRequest<HotSearchParams, HotSearchResult> {
    public HotSearchApi(HotSearchParams hotSearchParams,
                        Response.Listener<HotSearchResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // The method, URL and result class are fixed here; the params and both listeners are
        // forwarded as given.
        super(Request.Method.POST, ApiUrl.HotSearchUrl, hotSearchParams,responseListener, errorListener,
                HotSearchResult.class);
    }
}
