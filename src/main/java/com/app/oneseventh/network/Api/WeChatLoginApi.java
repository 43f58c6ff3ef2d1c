/*
 * WeChat login request. WeChatLoginParams go by POST to ApiUrl.WeChatLoginUrl through AbsRequest,
 * and the reply is read as a WeChatLoginResult holding member_id and isfirst.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.WeChatLoginParams;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.network.url.ApiUrl;

public class WeChatLoginApi extends AbsRequest<WeChatLoginParams, WeChatLoginResult> {
    /**
     * As with the other request types, the constructor only forwards its arguments, and the Class
     * literal keeps the result type after erasure.
     */
    public WeChatLoginApi(WeChatLoginParams weChatLoginParams,
                         Response.Listener<WeChatLoginResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to WeChatLoginUrl; the reply's data is read as WeChatLoginResult.
        super(Request.Method.POST, ApiUrl.WeChatLoginUrl, weChatLoginParams, responseListener, errorListener,
                WeChatLoginResult.class);
    }
}
