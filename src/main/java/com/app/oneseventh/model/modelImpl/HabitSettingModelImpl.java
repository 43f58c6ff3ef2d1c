package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HabitSettingModel;
import com.app.oneseventh.network.Api.CycleSelectApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.CycleSelectParams;
import com.app.oneseventh.network.result.CycleSelectResult;

/**
 * Loads cycle settings for a habit, identified by habitId and mhId, and returns the
 * CycleSelectResult to the HabitSettingLiserner of the call, or calls onError on failure. The
 * callback fields exist from construction; getSetData only records the listener and queues the
 * request through RequestManager.
 */
public class HabitSettingModelImpl implements HabitSettingModel{
    HabitSettingLiserner habitSettingLiserner;
    @Override
    public void getSetData(String habitId, String mhId, HabitSettingLiserner habitSettingLiserner) {

        // Callbacks read this field when the reply arrives, so overlapping calls both report to
        // the listener stored last.
        this.habitSettingLiserner = habitSettingLiserner;

        RequestManager.getInstance().call(new CycleSelectApi(
                new CycleSelectParams(new CycleSelectParams.Builder().habitId(habitId).mhId(mhId)), cycleSelectResultListener, errorListener));
    }

    Response.Listener<CycleSelectResult> cycleSelectResultListener = new Response.Listener<CycleSelectResult>() {
        @Override
        public void onResponse(CycleSelectResult response) {
            habitSettingLiserner.onSuccess( response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            habitSettingLiserner.onError();
        }
    };
}
