/*
 * Defines the request that deletes a community, an AbsRequest with DeleteCommunityParams as input
 * and DeleteCommunityResult as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.DeleteCommunityParams;
import com.app.oneseventh.network.result.DeleteCommunityResult;
import com.app.oneseventh.network.url.ApiUrl;

public class DeleteCommunityApi extends AbsRequest<DeleteCommunityParams, DeleteCommunityResult> {
    public DeleteCommunityApi(DeleteCommunityParams deleteCommunityParams,
                        Response.Listener<DeleteCommunityResult> responseListener,
                          Response.ErrorListener errorListener ) {
        // Deletion also goes out as POST; from this class, the caller's errorListener is the only
        // path for reporting a failed delete.
        super(Request.Method.POST, ApiUrl.DeleteCommunityUrl, deleteCommunityParams,responseListener, errorListener,
                DeleteCommunityResult.class);
    }
}
