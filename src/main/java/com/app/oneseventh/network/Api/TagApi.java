/*
 * Request for the tag endpoint. It gives AbsRequest a POST to ApiUrl.TagUrl with TagParams, and
 * delivers TagResult to responseListener.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.TagParams;
import com.app.oneseventh.network.result.TagResult;
import com.app.oneseventh.network.url.ApiUrl;

public class TagApi extends AbsRequest<TagParams, TagResult> {
    /**
     * The Class literal restates TagResult for run time, since erasure drops the type argument.
     */
    public TagApi(TagParams tagParams,
                         Response.Listener<TagResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to TagUrl; the reply's data is read as TagResult.
        super(Request.Method.POST, ApiUrl.TagUrl, tagParams, responseListener, errorListener,
                TagResult.class);
    }
}
