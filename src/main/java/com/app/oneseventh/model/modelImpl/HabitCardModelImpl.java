package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HabitCardModel;
import com.app.oneseventh.network.Api.HabitCardApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.HabitCardParams;
import com.app.oneseventh.network.result.HabitCardResult;

/**
 * Loads one habit card by habitId and delivers the HabitCardResult to the HabitCardLinstener from
 * the call, or calls its onError when the request fails. The callback fields are built when the
 * object is constructed, so getHabitCard can pass them to RequestManager straight away.
 */
public class HabitCardModelImpl implements HabitCardModel {
    HabitCardLinstener habitCardLinstener;
    @Override
    public void getHabitCard(String habitId, HabitCardLinstener habitCardLinstener) {

        // Stored first because the callbacks read this field only when the reply comes back; a
        // null listener would throw at that point.
        this.habitCardLinstener = habitCardLinstener;
        RequestManager.getInstance().call(new HabitCardApi(
                new HabitCardParams(new HabitCardParams.Builder().habitId(habitId)), habitCardResultListener, errorListener));
    }

    Response.Listener<HabitCardResult> habitCardResultListener = new Response.Listener<HabitCardResult>() {
        @Override
        public void onResponse(HabitCardResult response) {

            habitCardLinstener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            habitCardLinstener.onError();
        }
    };
}
