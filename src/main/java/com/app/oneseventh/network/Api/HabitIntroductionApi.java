/*
 * Defines the habit-introduction request as an AbsRequest typed on HabitIntroductionParams and
 * HabitIntroductionResult.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.HabitIntroductionParams;
import com.app.oneseventh.network.result.HabitIntroductionResult;
import com.app.oneseventh.network.url.ApiUrl;

public class HabitIntroductionApi extends AbsRequest<HabitIntroductionParams,HabitIntroductionResult> {

    public HabitIntroductionApi(HabitIntroductionParams habitIntroductionParams,
                        Response.Listener<HabitIntroductionResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // Callers choose only the params and the two listeners; POST, HabitIntroductionUrl and the
        // result class are fixed for every instance.
        super(Request.Method.POST, ApiUrl.HabitIntroductionUrl, habitIntroductionParams,responseListener, errorListener,
                HabitIntroductionResult.class);
    }
}
