/*
 * Request for MyCommunityUrl whose constructor fixes POST and forwards MyCommunityParams and the
 * Volley listeners to AbsRequest. It declares CommunityResult as its result type, the same class
 * OtherCommunityApi uses, so one listener type serves both requests.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.MyCommunityParams;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.url.ApiUrl;

public class MyCommunityApi extends AbsRequest<MyCommunityParams, CommunityResult> {
    public MyCommunityApi(MyCommunityParams myCommunityParams,
                         Response.Listener<CommunityResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to MyCommunityUrl; the reply's data is read as CommunityResult.
        super(Request.Method.POST, ApiUrl.MyCommunityUrl, myCommunityParams, responseListener, errorListener,
                CommunityResult.class);
    }
}
