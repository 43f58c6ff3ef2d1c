/*
 * Defines the ask-habit request on AbsRequest, with AskHabitParams as input and AskHabitResult as
 * the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.AskHabitParams;
import com.app.oneseventh.network.result.AskHabitResult;
import com.app.oneseventh.network.url.ApiUrl;

public class AskHabitApi extends AbsRequest<AskHabitParams,AskHabitResult> {

    public AskHabitApi(AskHabitParams askHabitParams,
                        Response.Listener<AskHabitResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // The errorListener is passed through unchanged; this class adds no handling of its own to
        // either callback.
        super(Request.Method.POST, ApiUrl.AskHabitUrl, askHabitParams,responseListener, errorListener,
                AskHabitResult.class);
    }
}
