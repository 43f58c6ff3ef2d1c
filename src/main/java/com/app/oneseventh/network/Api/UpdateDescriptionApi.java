/*
 * Sends a description update as a POST of UpdateDescriptionParams to ApiUrl.UpdateDescriptionUrl.
 * AbsRequest does the work; this class only fixes the method, the URL and UpdateDescriptionResult
 * as the reply type.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.UpdateDescriptionParams;
import com.app.oneseventh.network.result.UpdateDescriptionResult;
import com.app.oneseventh.network.url.ApiUrl;

public class UpdateDescriptionApi extends AbsRequest<UpdateDescriptionParams, UpdateDescriptionResult> {
    /**
     * The type arguments make the compiler check that responseListener expects
     * UpdateDescriptionResult, and the Class literal carries that type past erasure.
     */
    public UpdateDescriptionApi(UpdateDescriptionParams updateDescriptionParams,
                         Response.Listener<UpdateDescriptionResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to UpdateDescriptionUrl; the reply's data is read as UpdateDescriptionResult.
        super(Request.Method.POST, ApiUrl.UpdateDescriptionUrl, updateDescriptionParams, responseListener, errorListener,
                UpdateDescriptionResult.class);
    }
}
