/*
 * Request for OtherCommunityUrl taking OtherCommunityParams. Its constructor fixes POST and
 * forwards the params and listeners to AbsRequest; like MyCommunityApi it declares CommunityResult
 * as the result type, so code handling one response type can serve both requests.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.OtherCommunityParams;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.url.ApiUrl;

public class OtherCommunityApi extends AbsRequest<OtherCommunityParams, CommunityResult> {
    public OtherCommunityApi(OtherCommunityParams otherCommunityParams,
                         Response.Listener<CommunityResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to OtherCommunityUrl; the reply's data is read as CommunityResult.
        super(Request.Method.POST, ApiUrl.OtherCommunityUrl, otherCommunityParams, responseListener, errorListener,
                CommunityResult.class);
    }
}
