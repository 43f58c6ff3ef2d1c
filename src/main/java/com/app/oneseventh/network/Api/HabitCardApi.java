/*
 * Defines the habit-card request on AbsRequest, with HabitCardParams as input and HabitCardResult
 * as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.HabitCardParams;
import com.app.oneseventh.network.result.HabitCardResult;
import com.app.oneseventh.network.url.ApiUrl;

public class HabitCardApi extends AbsRequest<HabitCardParams, HabitCardResult> {
    public HabitCardApi(HabitCardParams habitCardParams,
                                Response.Listener<HabitCardResult> responseListener,
                                Response.ErrorListener errorListener ) {
        // The constructor only forwards its arguments with a fixed method, URL and result class,
        // so the class keeps no state.
        super(Request.Method.POST, ApiUrl.HabitCardUrl, habitCardParams,responseListener, errorListener,
                HabitCardResult.class);
    }
}
