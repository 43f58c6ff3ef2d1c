/*
 * Request for PhoneLoginUrl built in one constructor. It fixes POST, the URL and
 * PhoneLoginResult.class and forwards PhoneLoginParams with both listeners to AbsRequest, keeping
 * the success listener's generic type equal to the declared result class.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.PhoneLoginParams;
import com.app.oneseventh.network.result.PhoneLoginResult;
import com.app.oneseventh.network.url.ApiUrl;

public class PhoneLoginApi extends AbsRequest<PhoneLoginParams, PhoneLoginResult> {
    public PhoneLoginApi(PhoneLoginParams phoneLoginParams,
                         Response.Listener<PhoneLoginResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to PhoneLoginUrl; the reply's data is read as PhoneLoginResult.
        super(Request.Method.POST, ApiUrl.PhoneLoginUrl, phoneLoginParams, responseListener, errorListener,
                PhoneLoginResult.class);
    }
}
