/*
 * Sends a new hDescription for one habitId as an UpdateDescriptionApi request and tells an
 * UpdateDescriptionListener whether it succeeded. The listener is stored before the request is
 * queued and read by the two Volley callbacks when the response arrives. Neither callback passes
 * data on.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.UpdateDescriptionModel;
import com.app.oneseventh.network.Api.UpdateDescriptionApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.UpdateDescriptionParams;
import com.app.oneseventh.network.result.UpdateDescriptionResult;

public class UpdateDescriptionModelImpl implements UpdateDescriptionModel {

    /**
     * Replaced by each call, so only the latest caller hears about any pending response.
     */
    UpdateDescriptionModel.UpdateDescriptionListener updateDescriptionListener;

    @Override
    public void getUpdateDescription(String habitId, String hDescription, UpdateDescriptionListener updateDescriptionListener) {

        this.updateDescriptionListener = updateDescriptionListener;

        RequestManager.getInstance().call(new UpdateDescriptionApi(new UpdateDescriptionParams(new UpdateDescriptionParams.Builder()
                .habitId(habitId)
                .hDescription(hDescription)), updateDescriptionResultListener, errorListener));

    }

    Response.Listener<UpdateDescriptionResult> updateDescriptionResultListener = new Response.Listener<UpdateDescriptionResult>() {
        @Override
        public void onResponse(UpdateDescriptionResult updateDescriptionResult) {
            // The UpdateDescriptionResult is ignored; the listener gets a bare success signal.
            updateDescriptionListener.onSuccess();
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The VolleyError is dropped as well.
            updateDescriptionListener.onError();
        }
    };


}
