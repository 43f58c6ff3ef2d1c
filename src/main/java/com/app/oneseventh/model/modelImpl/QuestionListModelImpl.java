/*
 * Loads QuestionListResult data either as a page of questions for a habit or as one question of
 * that habit, using the same QuestionListApi for both. Both entry points store the listener in one
 * field and share the success and error callbacks. When calls overlap, a response cannot be
 * matched to the request that produced it.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.QuestionListModel;
import com.app.oneseventh.network.Api.QuestionListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.QuestionListParams;
import com.app.oneseventh.network.result.QuestionListResult;

public class QuestionListModelImpl implements QuestionListModel {

    /**
     * Written by getQuestionList and getQuestionDetail alike; whichever ran last receives the next
     * callback.
     */
    QuestionListListener questionListListener;

    @Override
    public void getQuestionList(String habitId, String page, String size, QuestionListListener questionListListener) {

        this.questionListListener = questionListListener;

        // A list request sets habitId, page and size but no questionId.
        RequestManager.getInstance().call(new QuestionListApi(new QuestionListParams(new QuestionListParams.Builder()
                .habitId(habitId)
                .page(page)
                .size(size)), questionListResultListener, errorListener));
    }

    @Override
    public void getQuestionDetail(String habitId, String questionId, QuestionListListener questionListListener) {

        this.questionListListener = questionListListener;

        // A detail request sets habitId and questionId and leaves page and size unset, so one Api
        // and one result type serve both query shapes.
        RequestManager.getInstance().call(new QuestionListApi(new QuestionListParams(new QuestionListParams.Builder()
            .habitId(habitId)
                .questionId(questionId)), questionListResultListener, errorListener));

    }

    Response.Listener<QuestionListResult> questionListResultListener = new Response.Listener<QuestionListResult>() {
        @Override
        public void onResponse(QuestionListResult questionListResult) {
            questionListListener.onSuccess(questionListResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Errors from either request arrive here without the VolleyError.
            questionListListener.onError();
        }
    };

}
