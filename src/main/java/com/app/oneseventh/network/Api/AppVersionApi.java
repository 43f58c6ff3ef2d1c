/*
 * Defines the app-version request on AbsRequest, pairing AppVersionParams with an AppVersionResult
 * reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.AppVersionParams;
import com.app.oneseventh.network.result.AppVersionResult;
import com.app.oneseventh.network.url.ApiUrl;

public class AppVersionApi extends AbsRequest<AppVersionParams, AppVersionResult> {
    public AppVersionApi(AppVersionParams appVersionParams,
                             Response.Listener<AppVersionResult> responseListener,
                             Response.ErrorListener errorListener ) {
        // POST and AppVersionUrl are fixed; the caller's responseListener is typed to
        // AppVersionResult, which matches the class token passed last.
        super(Request.Method.POST, ApiUrl.AppVersionUrl, appVersionParams,responseListener, errorListener,
                AppVersionResult.class);
    }
}
