/*
 * Binds one endpoint to the shared request base. The POST method, ApiUrl.QuitHabitUrl and
 * QuitHabitResult are fixed here, and callers supply only the parameters and the two listeners.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.QuitHabitParams;
import com.app.oneseventh.network.result.QuitHabitResult;
import com.app.oneseventh.network.url.ApiUrl;

public class QuitHabitApi extends AbsRequest<QuitHabitParams, QuitHabitResult> {
    /**
     * The Class literal keeps the result type at run time, because erasure removes it from the
     * generic parameter.
     */
    public QuitHabitApi(QuitHabitParams quitHabitParams,
                         Response.Listener<QuitHabitResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to QuitHabitUrl; the reply's data is read as QuitHabitResult.
        super(Request.Method.POST, ApiUrl.QuitHabitUrl, quitHabitParams, responseListener, errorListener,
                QuitHabitResult.class);
    }
}
