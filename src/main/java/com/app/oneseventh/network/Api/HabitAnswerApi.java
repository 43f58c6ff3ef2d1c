/*
 * Defines the habit-answer request on AbsRequest, pairing HabitAnswerParams with a
 * HabitAnswerResult reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.HabitAnswerParams;
import com.app.oneseventh.network.result.HabitAnswerResult;
import com.app.oneseventh.network.url.ApiUrl;

public class HabitAnswerApi extends AbsRequest<HabitAnswerParams,HabitAnswerResult> {

    public HabitAnswerApi(HabitAnswerParams habitAnswerParams,
                        Response.Listener<HabitAnswerResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // POST and HabitAnswerUrl are fixed; HabitAnswerResult.class matches the listener's type,
        // so both name the same reply type.
        super(Request.Method.POST, ApiUrl.HabitAnswerUrl, habitAnswerParams,responseListener, errorListener,
                HabitAnswerResult.class);
    }

}
