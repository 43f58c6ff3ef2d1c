/*
 * Loads paged coach data and delivers a CoachResult to a listener. onload filters by tag id and
 * onCoachload filters by coach id. Both overwrite the single coachListener field and share one
 * pair of callbacks, so the outcome reaches the listener passed most recently.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.CoachModel;
import com.app.oneseventh.network.Api.CoachApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.CoachParams;
import com.app.oneseventh.network.result.CoachResult;

public class CoachModelImpl implements CoachModel {
    CoachListener coachListener;
    Response.Listener<CoachResult> coachResultListener =new Response.Listener<CoachResult>() {
        @Override
        public void onResponse(CoachResult coachResult) {
    coachListener.onSuccess(coachResult);
        }
    };
    Response.ErrorListener errorListener=new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
    coachListener.onError();
        }
    };
    @Override
    public void onload(String tag_id, String p, String size, CoachListener listener) {
    this.coachListener=listener;
        // Only tagId, p and size are set here; coachId stays unset.
        RequestManager.getInstance().call(new CoachApi(new CoachParams(new CoachParams.Builder().tagId(tag_id).p(p).size(size)),
        coachResultListener,errorListener));

    }

    @Override
    public void onCoachload(String coach_id, String p, String size, CoachListener listener) {
    this.coachListener=listener;
    // Uses the same request type and callbacks as onload but sets coachId instead of tagId, so the
    // two queries differ only in the CoachParams fields filled.
    RequestManager.getInstance().call(new CoachApi(new CoachParams(new CoachParams.Builder().coachId(coach_id).p(p).size(size)),
    coachResultListener,errorListener));
    }
}
