/*
 * Sends a member's answer to a question and forwards the HabitAnswerResult, or a failure, to the
 * HabitAnswerListener given with the call. The request's two callbacks are fields created with the
 * object, so they already exist when getHabitAnswer passes them to RequestManager.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HabitAnswerModel;
import com.app.oneseventh.network.Api.HabitAnswerApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.HabitAnswerParams;
import com.app.oneseventh.network.result.HabitAnswerResult;

public class HabitAnswerModelImpl implements HabitAnswerModel {
    /**
     * Listener of the latest call; the callbacks read it only when the reply arrives, so a second
     * call made earlier redirects both replies to it.
     */
    HabitAnswerListener habitAnswerListener;
    @Override
    public void getHabitAnswer(String questionId, String memberId, String answer, HabitAnswerListener habitAnswerListener) {

        this.habitAnswerListener = habitAnswerListener;
        // The builder receives memberId, questionId and answer from the call, in that order.
        RequestManager.getInstance().call(new HabitAnswerApi(
                new HabitAnswerParams(new HabitAnswerParams.Builder().memberId(memberId)
                        .questionId(questionId).hAnswer(answer)), habitAnswerResultListener, errorListener));
    }

    Response.Listener<HabitAnswerResult> habitAnswerResultListener = new Response.Listener<HabitAnswerResult>() {
        @Override
        public void onResponse(HabitAnswerResult response) {

            habitAnswerListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            habitAnswerListener.onError();
        }
    };
}
