package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HabitIntroductionModel;
import com.app.oneseventh.network.Api.HabitIntroductionApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.HabitIntroductionParams;
import com.app.oneseventh.network.result.HabitIntroductionResult;

/**
 * Fetches the introduction of one habit by habitId and hands the HabitIntroductionResult to the
 * listener given with the call; a failed request calls onError instead. Both callbacks are
 * instance fields initialised at construction and only read the stored listener once
 * RequestManager delivers the answer.
 */
public class HabitIntroductionModelImpl implements HabitIntroductionModel {

    HabitIntroductionListener habitIntroductionListener;
    @Override
    public void getHabitIntroduction(String habitId, HabitIntroductionListener habitIntroductionListener) {

        // Must be set before the request is queued, since either callback may read it as soon as
        // the reply arrives; a later call overwrites it.
        this.habitIntroductionListener = habitIntroductionListener;

        RequestManager.getInstance().call(new HabitIntroductionApi(
                new HabitIntroductionParams(new HabitIntroductionParams.Builder().habitId(habitId)), habitIntroductionResultListener, errorListener));
    }

    Response.Listener<HabitIntroductionResult> habitIntroductionResultListener = new Response.Listener<HabitIntroductionResult>() {
        @Override
        public void onResponse(HabitIntroductionResult response) {

            // The response goes on unchecked, so a null result reaches the listener as null.
            habitIntroductionListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            habitIntroductionListener.onError();
        }
    };
}
