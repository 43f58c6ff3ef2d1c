/*
 * Request for PhoneRegisterUrl with nothing beyond its constructor, which sets POST, the URL and
 * PhoneRegisterResult.class and passes the caller's PhoneRegisterParams and both Volley listeners
 * to AbsRequest unchanged; the response listener is typed to the same class.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.PhoneRegisterParams;
import com.app.oneseventh.network.result.PhoneRegisterResult;
import com.app.oneseventh.network.url.ApiUrl;

public class PhoneRegisterApi extends AbsRequest<PhoneRegisterParams, PhoneRegisterResult> {
    public PhoneRegisterApi(PhoneRegisterParams phoneRegisterParams,
                         Response.Listener<PhoneRegisterResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to PhoneRegisterUrl; the reply's data is read as PhoneRegisterResult.
        super(Request.Method.POST, ApiUrl.PhoneRegisterUrl, phoneRegisterParams, responseListener, errorListener,
                PhoneRegisterResult.class);
    }
}
