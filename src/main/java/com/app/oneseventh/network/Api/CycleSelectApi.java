package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.CycleSelectParams;
import com.app.oneseventh.network.result.CycleSelectResult;
import com.app.oneseventh.network.url.ApiUrl;

public class CycleSelectApi extends AbsRequest<CycleSelectParams, CycleSelectResult> {
    public CycleSelectApi(CycleSelectParams communityParams,
                        Response.Listener<CycleSelectResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // The argument named communityParams is a CycleSelectParams. It is posted to
        // CycleSelectUrl, and the reply is parsed into CycleSelectResult.
        super(Request.Method.POST, ApiUrl.CycleSelectUrl, communityParams,responseListener, errorListener,
                CycleSelectResult.class);
    }
}
