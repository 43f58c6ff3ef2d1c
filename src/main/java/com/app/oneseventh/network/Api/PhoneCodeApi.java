/*
 * Request for PhoneCodeUrl: the constructor chooses POST and PhoneCodeResult.class and passes the
 * caller's PhoneCodeParams and Volley listeners to AbsRequest as given. The class adds no methods,
 * so any request behaviour comes from AbsRequest.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.PhoneCodeParams;
import com.app.oneseventh.network.result.PhoneCodeResult;
import com.app.oneseventh.network.url.ApiUrl;

public class PhoneCodeApi extends AbsRequest<PhoneCodeParams, PhoneCodeResult> {
    public PhoneCodeApi(PhoneCodeParams phoneCodeParams,
                         Response.Listener<PhoneCodeResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to PhoneCodeUrl; the reply's data is read as PhoneCodeResult.
        super(Request.Method.POST, ApiUrl.PhoneCodeUrl, phoneCodeParams, responseListener, errorListener,
                PhoneCodeResult.class);
    }
}
