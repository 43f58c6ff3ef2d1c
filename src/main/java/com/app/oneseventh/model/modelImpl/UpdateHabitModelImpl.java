/*
 * Sends cycleNum, cycleTime and cycleWeek for one mhId through an UpdateHabitApi request and
 * returns the UpdateHabitResult or a failure to an UpdateHabitListener. getUpdateHabit stores the
 * listener, then queues the request. The callback fields read the stored listener when the
 * response is delivered.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.UpdateHabitModel;
import com.app.oneseventh.network.Api.UpdateHabitApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.UpdateHabitParams;
import com.app.oneseventh.network.result.UpdateHabitResult;

public class UpdateHabitModelImpl implements UpdateHabitModel {

    /**
     * Each call overwrites this, so overlapping updates both report to the last listener.
     */
    UpdateHabitModel.UpdateHabitListener updateHabitListener;

    @Override
    public void getUpdateHabit(String mhId, String cycleNum, String cycleTime, String cycleWeek, UpdateHabitListener updateHabitListener) {

        this.updateHabitListener = updateHabitListener;

        // The mhId argument goes to the builder's mh_id setter; the three cycle values are passed
        // as given, with no parsing or range check here.
        RequestManager.getInstance().call(new UpdateHabitApi(new UpdateHabitParams(new UpdateHabitParams.Builder()
                .mh_id(mhId)
                .cycleNum(cycleNum)
                .cycleTime(cycleTime)
                .cycleWeek(cycleWeek)), updateHabitResultListener, errorListener));

    }

    Response.Listener<UpdateHabitResult> updateHabitResultListener = new Response.Listener<UpdateHabitResult>() {
        @Override
        public void onResponse(UpdateHabitResult updateHabitResult) {
            updateHabitListener.onSuccess(updateHabitResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The listener is told only that the update failed.
            updateHabitListener.onError();
        }
    };

}
