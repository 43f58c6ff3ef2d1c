/*
 * Wraps the remind-status call by handing AbsRequest a fixed method, URL and result class. The
 * only inputs are RemindStatusParams and the success and error callbacks.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.RemindStatusParams;
import com.app.oneseventh.network.result.RemindStatusResult;
import com.app.oneseventh.network.url.ApiUrl;

public class RemindStatusApi extends AbsRequest<RemindStatusParams, RemindStatusResult> {
    /**
     * RemindStatusResult.class is passed explicitly because erasure leaves no run-time trace of
     * the type parameter.
     */
    public RemindStatusApi(RemindStatusParams remindStatusParams,
                         Response.Listener<RemindStatusResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to RemindStatusUrl; the reply's data is read as RemindStatusResult.
        super(Request.Method.POST, ApiUrl.RemindStatusUrl, remindStatusParams, responseListener, errorListener,
                RemindStatusResult.class);
    }
}
