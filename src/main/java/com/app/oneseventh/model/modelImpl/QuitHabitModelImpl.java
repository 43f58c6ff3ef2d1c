/*
 * Sends a QuitHabitApi request for one mhId and forwards the QuitHabitResult or a failure to a
 * QuitHabitListener. The listener is kept in a field. getQuitHabit writes it just before queuing
 * the request, and the Volley callbacks below read it when the response returns.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.QuitHabitModel;
import com.app.oneseventh.network.Api.QuitHabitApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.QuitHabitParams;
import com.app.oneseventh.network.result.QuitHabitResult;

public class QuitHabitModelImpl implements QuitHabitModel {

    /**
     * Replaced on every getQuitHabit call, so with two requests in flight both outcomes go to the
     * second listener.
     */
    QuitHabitModel.QuitHabitListener quitHabitListener;

    @Override
    public void getQuitHabit(String mhId, QuitHabitListener quitHabitListener) {

        this.quitHabitListener = quitHabitListener;

        RequestManager.getInstance().call(new QuitHabitApi(new QuitHabitParams(new QuitHabitParams.Builder()
                .mhId(mhId)), quitHabitResultListener, errorListener));

    }

    Response.Listener<QuitHabitResult> quitHabitResultListener = new Response.Listener<QuitHabitResult>() {
        @Override
        public void onResponse(QuitHabitResult quitHabitResult) {
            quitHabitListener.onSuccess(quitHabitResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The listener hears only that the request failed; the VolleyError is discarded.
            quitHabitListener.onError();
        }
    };

}
