/*
 * Avatar upload request. AbsRequest receives UploadAvatarParams as a POST to
 * ApiUrl.UploadAvatarUrl, and the reply is read as UploadAvatarResult, which carries an img_url.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.UploadAvatarParams;
import com.app.oneseventh.network.result.UploadAvatarResult;
import com.app.oneseventh.network.url.ApiUrl;

public class UploadAvatarApi extends AbsRequest<UploadAvatarParams, UploadAvatarResult> {
    /**
     * There are no fields or overrides here, so AbsRequest alone decides how the params are
     * encoded.
     */
    public UploadAvatarApi(UploadAvatarParams uploadAvatarParams,
                         Response.Listener<UploadAvatarResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to UploadAvatarUrl; the reply's data is read as UploadAvatarResult.
        super(Request.Method.POST, ApiUrl.UploadAvatarUrl, uploadAvatarParams, responseListener, errorListener,
                UploadAvatarResult.class);
    }
}
