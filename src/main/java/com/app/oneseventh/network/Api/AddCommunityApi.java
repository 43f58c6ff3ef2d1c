/*
 * Defines the request that adds a community, an AbsRequest with AddCommunityParams as input and
 * AddCommunityResult as the reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.AddCommunityParams;
import com.app.oneseventh.network.result.AddCommunityResult;
import com.app.oneseventh.network.url.ApiUrl;

public class AddCommunityApi extends AbsRequest<AddCommunityParams, AddCommunityResult> {
    public AddCommunityApi(AddCommunityParams addCommunityParams,
                        Response.Listener<AddCommunityResult> responseListener,
                          Response.ErrorListener errorListener ) {
        // With POST and AddCommunityUrl fixed, callers supply only the params and the two
        // listeners; AddCommunityResult.class matches the second type argument.
        super(Request.Method.POST, ApiUrl.AddCommunityUrl, addCommunityParams,responseListener, errorListener,
                AddCommunityResult.class);
    }
}
