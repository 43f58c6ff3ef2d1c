/*
 * Defines the cycle-select request as an AbsRequest typed on CycleSelectParams and
 * CycleSelectResult.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.CycleSelectParams;
import com.app.oneseventh.network.result.CycleSelectResult;
import com.app.oneseventh.network.url.ApiUrl;

public class CycleSelectApi extends AbsRequest<CycleSelectParams, CycleSelectResult> {
    /**
     * Apart from the fixed method, URL and result class, the constructor forwards its params and
     * both listeners unchanged to the base request.
     */
    public CycleSelectApi(CycleSelectParams cycleSelectParams,
                        Response.Listener<CycleSelectResult> responseListener,
                        Response.ErrorListener errorListener ) {
        // Posted to CycleSelectUrl, and the reply is parsed into CycleSelectResult.
        super(Request.Method.POST, ApiUrl.CycleSelectUrl, cycleSelectParams,responseListener, errorListener,
                CycleSelectResult.class);
    }
}
