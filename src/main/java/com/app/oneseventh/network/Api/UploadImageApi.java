/*
 * Note-picture upload request. The constructor forwards UploadImageParams and both listeners to
 * AbsRequest along with POST, ApiUrl.UploadImageUrl and UploadImageResult.class.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.UploadImageParams;
import com.app.oneseventh.network.result.UploadImageResult;
import com.app.oneseventh.network.url.ApiUrl;

public class UploadImageApi extends AbsRequest<UploadImageParams, UploadImageResult> {
    /**
     * The reply type holds a single img_url, so responseListener receives that URL wrapped in an
     * UploadImageResult.
     */
    public UploadImageApi(UploadImageParams uploadImageParams,
                         Response.Listener<UploadImageResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to UploadImageUrl; the reply's data is read as UploadImageResult.
        super(Request.Method.POST, ApiUrl.UploadImageUrl, uploadImageParams, responseListener, errorListener,
                UploadImageResult.class);
    }
}
