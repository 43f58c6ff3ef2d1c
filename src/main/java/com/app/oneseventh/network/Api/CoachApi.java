/*
 * Defines the coach request on AbsRequest, pairing CoachParams with a CoachResult reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.CoachParams;
import com.app.oneseventh.network.result.CoachResult;
import com.app.oneseventh.network.url.ApiUrl;

public class CoachApi extends AbsRequest<CoachParams, CoachResult> {
    public CoachApi(CoachParams coachParams,
                         Response.Listener<CoachResult> responseListener,
                         Response.ErrorListener errorListener ) {
        // The method, URL and result class are constants here; only the params and listeners
        // change per call.
        super(Request.Method.POST, ApiUrl.CoachUrl, coachParams,responseListener, errorListener,
                CoachResult.class);
    }
}
