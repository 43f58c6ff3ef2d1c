/*
 * Posts UpdatePasswordParams to ApiUrl.UpdatePasswordUrl through AbsRequest and reports the reply,
 * typed as UpdatePasswordResult, to responseListener. This class adds only the fixed method, URL
 * and type.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.UpdatePasswordParams;
import com.app.oneseventh.network.result.UpdatePasswordResult;
import com.app.oneseventh.network.url.ApiUrl;

public class UpdatePasswordApi extends AbsRequest<UpdatePasswordParams, UpdatePasswordResult> {
    /**
     * UpdatePasswordResult.class is passed because the generic argument is erased and cannot give
     * the base class the reply type at run time.
     */
    public UpdatePasswordApi(UpdatePasswordParams updatePasswordParams,
                         Response.Listener<UpdatePasswordResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to UpdatePasswordUrl; the reply's data is read as UpdatePasswordResult.
        super(Request.Method.POST, ApiUrl.UpdatePasswordUrl, updatePasswordParams, responseListener, errorListener,
                UpdatePasswordResult.class);
    }
}
