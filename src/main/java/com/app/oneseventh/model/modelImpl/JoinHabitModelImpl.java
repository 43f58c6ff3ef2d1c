package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.JoinHabitModel;
import com.app.oneseventh.network.Api.JoinHabitApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.JoinHabitParams;
import com.app.oneseventh.network.result.JoinHabitResult;

/**
 * Signs a member up for a habit with a chosen cycle and passes the JoinHabitResult, or a failure,
 * to the JoinHabitListener from the call. The callback fields are created at construction and use
 * the stored listener only when RequestManager answers the request.
 */
public class JoinHabitModelImpl implements JoinHabitModel {

    JoinHabitListener joinHabitListener;
    @Override
    public void joinHabit(String habitId, String memberId, String cycleNum, String cycleTime, String cycleWeek, JoinHabitListener joinHabitListener) {

        // Kept in a field because the callbacks run only when the reply comes back; a null
        // listener would throw at that point.
        this.joinHabitListener = joinHabitListener;
        RequestManager.getInstance().call(new JoinHabitApi(
                new JoinHabitParams(new JoinHabitParams.Builder().habitId(habitId)
                        .memberId(memberId).cycleNum(cycleNum).cycleTime(cycleTime).cycleWeek(cycleWeek)), joinHabitResultListener, errorListener));
    }

    Response.Listener<JoinHabitResult> joinHabitResultListener = new Response.Listener<JoinHabitResult>() {
        @Override
        public void onResponse(JoinHabitResult response) {

            joinHabitListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            joinHabitListener.onError();
        }
    };
}
