/*
 * Creates a habit for a member on the server and reports the result to a listener. getAddHabit
 * records the listener and fills AddHabitParams through its builder from seven string arguments.
 * It then submits an AddHabitApi request, and the two callback fields forward the response or the
 * failure to the recorded listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.AddHabitModel;
import com.app.oneseventh.network.Api.AddHabitApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.AddHabitParams;
import com.app.oneseventh.network.result.AddHabitResult;

public class AddHabitModelImpl implements AddHabitModel {
    /**
     * Written on every getAddHabit call and read only by the two callbacks below, so it holds the
     * listener from the latest call.
     */
    AddHabitListener addHabitListener;
    Response.Listener<AddHabitResult> addHabitResultListener =new Response.Listener<AddHabitResult>() {
        @Override
        public void onResponse(AddHabitResult addHabitResult) {
addHabitListener.onSuccess(addHabitResult);
        }
    };
    Response.ErrorListener errorListener=new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
         addHabitListener.onError();
        }
    };
    @Override
    public void getAddHabit(String member_id, String htitle, String hdescription, String tagid, String cyclenum, String cycletime, String cycleweek, AddHabitListener listener) {
        // Assigned before the request is issued because both callbacks read this field.
        this.addHabitListener=listener;
        RequestManager.getInstance().call(new AddHabitApi(new AddHabitParams(new AddHabitParams.Builder().memberId(member_id)
                .cycleNum(cyclenum).cycleTime(cycletime).cycleWeek(cycleweek).hDescription(hdescription).
                        hTitle(htitle).tagId(tagid)),addHabitResultListener,errorListener));
    }
}
