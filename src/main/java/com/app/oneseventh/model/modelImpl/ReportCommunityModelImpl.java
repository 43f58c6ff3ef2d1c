/*
 * Sends a single communityId as a ReportCommunityApi request and tells a ReportCommunityListener
 * whether it succeeded. The listener is stored in a field before the request is queued. The Volley
 * callbacks read it later and call onSuccess or onError, and neither call carries data.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.ReportCommunityModel;
import com.app.oneseventh.network.Api.ReportCommunityApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.ReportCommunityParams;
import com.app.oneseventh.network.result.ReportCommunityResult;

public class ReportCommunityModelImpl implements ReportCommunityModel {

    /**
     * Overwritten by each call; pending responses go to the newest listener.
     */
    ReportCommunityModel.ReportCommunityListener reportCommunityListener;

    @Override
    public void getReportCommunity(String communityId, ReportCommunityListener reportCommunityListener) {

        this.reportCommunityListener = reportCommunityListener;

        RequestManager.getInstance().call(new ReportCommunityApi(new ReportCommunityParams(new ReportCommunityParams.Builder()
                .communityId(communityId)), reportCommunityResultListener, errorListener));

    }

    Response.Listener<ReportCommunityResult> reportCommunityResultListener = new Response.Listener<ReportCommunityResult>() {
        @Override
        public void onResponse(ReportCommunityResult reportCommunityResult) {
            // The parsed ReportCommunityResult is received but not passed on, so the listener
            // learns only that the request completed.
            reportCommunityListener.onSuccess();
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // As with success, the VolleyError is dropped.
            reportCommunityListener.onError();
        }
    };



}
