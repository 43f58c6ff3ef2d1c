/*
 * Request for QuestionListUrl made only of a constructor. POST, the URL and
 * QuestionListResult.class are chosen here; the QuestionListParams and the success and error
 * listeners arrive from the caller and are handed to AbsRequest without change.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.QuestionListParams;
import com.app.oneseventh.network.result.QuestionListResult;
import com.app.oneseventh.network.url.ApiUrl;

public class QuestionListApi extends AbsRequest<QuestionListParams, QuestionListResult> {
    public QuestionListApi(QuestionListParams questionListParams,
                         Response.Listener<QuestionListResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to QuestionListUrl; the reply's data is read as QuestionListResult.
        super(Request.Method.POST, ApiUrl.QuestionListUrl, questionListParams, responseListener, errorListener,
                QuestionListResult.class);
    }
}
