/*
 * Defines the community request on AbsRequest, pairing CommunityParams with a CommunityResult
 * reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.CommunityParams;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.url.ApiUrl;

public class CommunityApi extends AbsRequest<CommunityParams, CommunityResult> {
    public CommunityApi(CommunityParams communityParams,
                             Response.Listener<CommunityResult> responseListener,
                             Response.ErrorListener errorListener ) {
        // The arguments are forwarded unchanged with a fixed method, URL and result class; the
        // class holds no state.
        super(Request.Method.POST, ApiUrl.CommunityUrl, communityParams,responseListener, errorListener,
                CommunityResult.class);
    }
}
