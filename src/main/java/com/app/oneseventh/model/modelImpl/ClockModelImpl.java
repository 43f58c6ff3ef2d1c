/*
 * Records a clock-in for a member against an mhId and tells a listener whether it worked. clock
 * stores the listener and queues a ClockApi request built from memberId and mhId. The callbacks
 * call the listener's OnSuccess and OnError, which are capitalised, unlike the other listeners'
 * methods here.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.ClockModel;
import com.app.oneseventh.network.Api.ClockApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.ClockParams;
import com.app.oneseventh.network.result.ClockResult;

public class ClockModelImpl implements ClockModel {
    ClockListener clockListener;
    Response.Listener<ClockResult> clockResultListener =new Response.Listener<ClockResult>() {
    @Override
    public void onResponse(ClockResult clockResult) {
    // The ClockResult is discarded, so the listener learns only that the call succeeded.
    clockListener.OnSuccess();
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    clockListener.OnError();
    }
};
    @Override
    public void clock(String mhId, String memberId, ClockListener listener) {
    this.clockListener=listener;
    RequestManager.getInstance().call(new ClockApi(new ClockParams(new ClockParams.Builder().memberId(memberId).mhId(mhId)),clockResultListener,errorListener));

    }
}
