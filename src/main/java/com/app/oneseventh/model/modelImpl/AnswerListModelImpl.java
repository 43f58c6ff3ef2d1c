/*
 * Fetches one page of answers for a question and hands the parsed AnswerListResult to a listener.
 * getAnswerList stores the listener and passes the question id, page and size strings through
 * AnswerListParams.Builder. It then queues an AnswerListApi request on the RequestManager
 * instance, and the field callbacks route the outcome back to the stored listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.AnswerListModel;
import com.app.oneseventh.network.Api.AnswerListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.AnswerListParams;
import com.app.oneseventh.network.result.AnswerListResult;

public class AnswerListModelImpl implements AnswerListModel {
    AnswerListListener answerListListener;
    Response.Listener<AnswerListResult> answerListResultListener =new Response.Listener<AnswerListResult>() {
    @Override
    public void onResponse(AnswerListResult answerListResult) {
    answerListListener.onSuccess(answerListResult);
    }
};
    /**
     * Failures carry no detail, since onError takes no arguments.
     */
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    answerListListener.onError();
    }
};
    @Override
    public void getAnswerList(String question_id, String page, String size, AnswerListListener listener) {
        this.answerListListener=listener;
        // page and size are sent as the strings given; no parsing or range check happens here.
        RequestManager.getInstance().call(new AnswerListApi(new AnswerListParams
                (new AnswerListParams.Builder().questionId(question_id).page(page).size(size)),answerListResultListener,errorListener));
    }
}
