/*
 * Defines the answer-list request on AbsRequest, pairing AnswerListParams with an AnswerListResult
 * reply.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.AnswerListParams;
import com.app.oneseventh.network.result.AnswerListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class AnswerListApi extends AbsRequest<AnswerListParams,AnswerListResult> {

    public AnswerListApi(AnswerListParams answerListParams,
                        Response.Listener<AnswerListResult> responseListener,
                          Response.ErrorListener errorListener ) {
        // Even this list fetch uses POST; the listener receives AnswerListResult, the type named
        // by the class token passed last.
        super(Request.Method.POST, ApiUrl.AnswerListUrl, answerListParams,responseListener, errorListener,
                AnswerListResult.class);
    }
}
