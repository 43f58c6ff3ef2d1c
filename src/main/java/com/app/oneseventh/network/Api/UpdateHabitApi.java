/*
 * Request type for updating a habit. The constructor hands AbsRequest the POST method,
 * ApiUrl.UpdateHabitUrl, the caller's UpdateHabitParams and listeners, and
 * UpdateHabitResult.class.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.UpdateHabitParams;
import com.app.oneseventh.network.result.UpdateHabitResult;
import com.app.oneseventh.network.url.ApiUrl;

public class UpdateHabitApi extends AbsRequest<UpdateHabitParams, UpdateHabitResult> {
    /**
     * Keeps no fields, so all behaviour on sending and on reply comes from AbsRequest.
     */
    public UpdateHabitApi(UpdateHabitParams updateHabitParams,
                         Response.Listener<UpdateHabitResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to UpdateHabitUrl; the reply's data is read as UpdateHabitResult.
        super(Request.Method.POST, ApiUrl.UpdateHabitUrl, updateHabitParams, responseListener, errorListener,
                UpdateHabitResult.class);
    }
}
