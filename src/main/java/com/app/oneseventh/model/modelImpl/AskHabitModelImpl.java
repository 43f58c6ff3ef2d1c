/*
 * Submits a member's question about a habit and returns the server's AskHabitResult to a listener.
 * getAskHabit stores the listener, builds AskHabitParams from the member id, habit id and question
 * text, and queues an AskHabitApi request. The two callback fields forward either the parsed
 * result or a bare error signal to the stored listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.AskHabitModel;
import com.app.oneseventh.network.Api.AskHabitApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.AskHabitParams;
import com.app.oneseventh.network.result.AskHabitResult;

public class AskHabitModelImpl implements AskHabitModel {
    AskHabitListener askHabitListener;
    Response.Listener<AskHabitResult> askHabitResultListener=new Response.Listener<AskHabitResult>() {
    @Override
    public void onResponse(AskHabitResult askHabitResult) {
   askHabitListener.onSuccess(askHabitResult);
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
       // The VolleyError is dropped; the listener is told only that the request failed.
       askHabitListener.onError();
    }
};
    @Override
    public void getAskHabit(String member_id, String habit_id, String h_question, AskHabitListener listener) {
        this.askHabitListener=listener;
        RequestManager.getInstance().call(new AskHabitApi(new AskHabitParams(new AskHabitParams.Builder()
                .memberId(member_id).habitId(habit_id).hQuestion(h_question)),askHabitResultListener,errorListener));
    }
}
