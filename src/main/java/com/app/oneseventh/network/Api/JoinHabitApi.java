/*
 * Binds JoinHabitParams to JoinHabitUrl as an AbsRequest subclass. The constructor supplies POST
 * and the result class itself and forwards the params and the Volley listeners as given; the
 * success listener is typed to JoinHabitResult, matching the class handed up.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.JoinHabitParams;
import com.app.oneseventh.network.result.JoinHabitResult;
import com.app.oneseventh.network.url.ApiUrl;

public class JoinHabitApi extends AbsRequest<JoinHabitParams, JoinHabitResult> {
    public JoinHabitApi(JoinHabitParams joinHabitParams,
                         Response.Listener<JoinHabitResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to JoinHabitUrl; the reply's data is read as JoinHabitResult.
        super(Request.Method.POST, ApiUrl.JoinHabitUrl, joinHabitParams, responseListener, errorListener,
                JoinHabitResult.class);
    }
}
