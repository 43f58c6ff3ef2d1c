/*
 * Request type for reporting a community note. The constructor forwards its arguments to
 * AbsRequest together with POST, ApiUrl.ReportCommunityUrl and ReportCommunityResult, and the
 * class holds no state of its own.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.ReportCommunityParams;
import com.app.oneseventh.network.result.ReportCommunityResult;
import com.app.oneseventh.network.url.ApiUrl;

public class ReportCommunityApi extends AbsRequest<ReportCommunityParams, ReportCommunityResult> {
    /**
     * The class's type arguments reject, at compile time, a listener typed for any result other
     * than ReportCommunityResult.
     */
    public ReportCommunityApi(ReportCommunityParams reportCommunityParams,
                         Response.Listener<ReportCommunityResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to ReportCommunityUrl; the reply's data is read as ReportCommunityResult.
        super(Request.Method.POST, ApiUrl.ReportCommunityUrl, reportCommunityParams, responseListener, errorListener,
                ReportCommunityResult.class);
    }
}
