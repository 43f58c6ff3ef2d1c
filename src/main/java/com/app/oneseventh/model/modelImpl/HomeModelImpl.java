package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HomeModel;
import com.app.oneseventh.network.Api.MyHabitApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.MyHabitParams;
import com.app.oneseventh.network.result.MyHabitResult;

/**
 * Loads one page of the member's habits and hands the MyHabitResult to the MyHabitListener of the
 * call, or calls its onError on failure. The callbacks are fields created with the object and read
 * the stored listener only when RequestManager answers.
 */
public class HomeModelImpl implements HomeModel {

    MyHabitListener myHabitListener;

    @Override
    public void onload(String memberId, String page, String size, final MyHabitListener myHabitListener) {

        // Stored before the request is sent; the final parameter is shadowed by this field for the
        // callbacks below.
        this.myHabitListener = myHabitListener;
        // page and size stay strings and go to the server unchanged.
        RequestManager.getInstance().call(new MyHabitApi(new MyHabitParams(new MyHabitParams.Builder()
                .memberId(memberId).size(size).page(page)), myHabitResultListener, errorListener));
    }

    Response.Listener<MyHabitResult> myHabitResultListener = new Response.Listener<MyHabitResult>() {
        @Override
        public void onResponse(MyHabitResult response) {
            myHabitListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            myHabitListener.onError();
        }
    };

}
