/*
 * Request for the top picture. AbsRequest receives POST, ApiUrl.TopImageUrl, the caller's
 * TopImageParams and both listeners, plus TopImageResult.class.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.TopImageParams;
import com.app.oneseventh.network.result.TopImageResult;
import com.app.oneseventh.network.url.ApiUrl;

public class TopImageApi extends AbsRequest<TopImageParams, TopImageResult> {
    /**
     * This class keeps no fields. The constructor only forwards its arguments, along with the
     * fixed ones, in the order AbsRequest takes them.
     */
    public TopImageApi(TopImageParams topImageParams,
                         Response.Listener<TopImageResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to TopImageUrl; the reply's data is read as TopImageResult.
        super(Request.Method.POST, ApiUrl.TopImageUrl, topImageParams, responseListener, errorListener,
                TopImageResult.class);
    }
}
