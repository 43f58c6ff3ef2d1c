/*
 * Defines the clock-list request as an AbsRequest typed on ClockListParams and ClockListResult.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.ClockListParams;
import com.app.oneseventh.network.result.ClockListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class ClockListApi extends AbsRequest<ClockListParams,ClockListResult> {
    /**
     * The listeners are forwarded untouched, so the caller's callbacks are the ones that receive
     * the reply or the error.
     */
    public ClockListApi(ClockListParams clockListParams,
                        Response.Listener<ClockListResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // Posted to ClockListUrl, and the reply is parsed as ClockListResult.
        super(Request.Method.POST, ApiUrl.ClockListUrl, clockListParams,responseListener, errorListener,
                ClockListResult.class);
    }
}
