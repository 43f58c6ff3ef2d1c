/*
 * Request for updating user data, set up once in the constructor. POST, ApiUrl.UpdateUserDataUrl
 * and UpdateUserDataResult are fixed, while the params and callbacks come from the caller.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.UpdateUserDataParams;
import com.app.oneseventh.network.result.UpdateUserDataResult;
import com.app.oneseventh.network.url.ApiUrl;

public class UpdateUserDataApi extends AbsRequest<UpdateUserDataParams, UpdateUserDataResult> {
    /**
     * A listener for any other result type fails to compile, because the type arguments pair
     * UpdateUserDataParams with UpdateUserDataResult.
     */
    public UpdateUserDataApi(UpdateUserDataParams updateUserDataParams,
                         Response.Listener<UpdateUserDataResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to UpdateUserDataUrl; the reply's data is read as UpdateUserDataResult.
        super(Request.Method.POST, ApiUrl.UpdateUserDataUrl, updateUserDataParams, responseListener, errorListener,
                UpdateUserDataResult.class);
    }
}
