/*
 * Queues a RemindStatusApi request for one memberId via the RequestManager singleton and passes
 * the RemindStatusResult, or a failure, to the listener supplied with the call. getRemindStatus
 * writes that listener to a field before queuing, and both callback fields read it when the
 * response is delivered.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.RemindStatusModel;
import com.app.oneseventh.network.Api.RemindStatusApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.RemindStatusParams;
import com.app.oneseventh.network.result.RemindStatusResult;

/**
 * Fetches a member's reminder status.
 */
public class RemindStatusModelImpl implements RemindStatusModel {

    /**
     * Only one listener is held; each call overwrites it.
     */
    RemindStatusModel.RemindStatusListener remindStatusListener;

    @Override
    public void getRemindStatus(String memberId, RemindStatusModel.RemindStatusListener remindStatusListener) {

        this.remindStatusListener = remindStatusListener;

        // Queued after the listener is stored, so a callback for this call never finds the field
        // unset by it.
        RequestManager.getInstance().call(new RemindStatusApi(new RemindStatusParams(new RemindStatusParams.Builder()
                .memberId(memberId)), remindStatusResultListener, errorListener));

    }

    Response.Listener<RemindStatusResult> remindStatusResultListener = new Response.Listener<RemindStatusResult>() {
        @Override
        public void onResponse(RemindStatusResult remindStatusResult) {
            remindStatusListener.onSuccess(remindStatusResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // No error detail is forwarded to the listener.
            remindStatusListener.onError();
        }
    };

}
