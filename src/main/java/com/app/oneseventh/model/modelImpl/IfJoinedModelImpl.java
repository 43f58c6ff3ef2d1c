package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.IfJoinedModel;
import com.app.oneseventh.network.Api.IfJoinedApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.IfJoinedParams;
import com.app.oneseventh.network.result.IfJoinedResult;

/**
 * Asks whether a member has joined a habit and returns the IfJoinedResult to the IfJoinedListener
 * of the call, or calls onError when the request fails. Both callbacks are fields initialised at
 * construction and read the stored listener when RequestManager delivers the answer.
 */
public class IfJoinedModelImpl implements IfJoinedModel{

    IfJoinedListener ifJoinedListener;
    @Override
    public void getIfJoined(String memberId, String habitId, IfJoinedListener ifJoinedListener) {
        // Stored before the call because the callbacks read it later; overlapping calls report to
        // the listener stored last.
        this.ifJoinedListener = ifJoinedListener;
        RequestManager.getInstance().call(new IfJoinedApi(
                new IfJoinedParams(new IfJoinedParams.Builder().memberId(memberId).habitId(habitId)), ifJoinedResultListener, errorListener));
    }

    Response.Listener<IfJoinedResult> ifJoinedResultListener = new Response.Listener<IfJoinedResult>() {
        @Override
        public void onResponse(IfJoinedResult response) {

            ifJoinedListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            ifJoinedListener.onError();
        }
    };
}
