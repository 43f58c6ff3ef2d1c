/*
 * Defines the clock request on AbsRequest, with ClockParams as input and ClockResult as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.ClockParams;
import com.app.oneseventh.network.result.ClockResult;
import com.app.oneseventh.network.url.ApiUrl;

public class ClockApi extends AbsRequest<ClockParams,ClockResult> {
    public ClockApi(ClockParams clockParams,
                        Response.Listener<ClockResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // POST, ClockUrl and ClockResult.class are fixed, so callers vary only the params and the
        // two listeners.
        super(Request.Method.POST, ApiUrl.ClockUrl, clockParams,responseListener, errorListener,
                ClockResult.class);
    }
}
