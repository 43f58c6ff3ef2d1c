/*
 * Defines the request for adding a habit, an AbsRequest with AddHabitParams as input and
 * AddHabitResult as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.AddHabitParams;
import com.app.oneseventh.network.result.AddHabitResult;
import com.app.oneseventh.network.url.ApiUrl;

public class AddHabitApi extends AbsRequest<AddHabitParams,AddHabitResult> {

    public AddHabitApi(AddHabitParams addHabitParams,
                        Response.Listener<AddHabitResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // The method, URL and result class are fixed here, so instances differ only in their
        // params and listeners.
        super(Request.Method.POST, ApiUrl.AddHabitUrl, addHabitParams,responseListener, errorListener,
                AddHabitResult.class);
    }
}
