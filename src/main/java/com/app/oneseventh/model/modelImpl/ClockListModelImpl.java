/*
 * Loads one page of a member's clock-in records and hands the ClockListResult to a listener.
 * getClockList stores the listener and builds ClockListParams from member id, page and size. It
 * then queues a ClockListApi request, and the field callbacks report back to the stored listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.ClockListModel;
import com.app.oneseventh.network.Api.ClockListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.ClockListParams;
import com.app.oneseventh.network.result.ClockListResult;

public class ClockListModelImpl implements ClockListModel {
    ClockListListener clockListListener;
    Response.Listener<ClockListResult> clockListResultListener =new Response.Listener<ClockListResult>() {
    @Override
    public void onResponse(ClockListResult clockListResult) {
    clockListListener.onSuccess(clockListResult);
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    clockListListener.onError();
    }
};

    @Override
    public void getClockList(String member_id, String page, String size, ClockListListener listener) {
    this.clockListListener=listener;
    // The page argument goes to the builder method p, whereas AnswerListParams takes its page
    // through a method named page.
    RequestManager.getInstance().call(new ClockListApi(new ClockListParams
            (new ClockListParams.Builder().memberId(member_id).p(page).size(size)),clockListResultListener,errorListener));
    }
}
