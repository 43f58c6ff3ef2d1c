/*
 * Loads pages of answers for a question into an AnswerListView. getAnswerList is the first load
 * and shows the loading indicator; getLoadMore sends the same request without it. Both return
 * through onSuccess or onError. A result reaches the view only when it and its list are both
 * non-null. A null result goes to Code.sendCode with the shared static Code.code.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.AnswerListModel;
import com.app.oneseventh.model.modelImpl.AnswerListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.AnswerListResult;
import com.app.oneseventh.presenter.AnswerListpresenter;
import com.app.oneseventh.view.AnswerListView;

public class AnswerListPresenterImpl implements AnswerListpresenter, AnswerListModel.AnswerListListener {
    AnswerListView answerListView;
    AnswerListModel answerListModel;

    public AnswerListPresenterImpl(AnswerListView answerListView) {
        this.answerListView = answerListView;
        answerListModel = new AnswerListModelImpl();
    }

    @Override
    public void getAnswerList(String questionId, String page, String size) {
        answerListView.showLoad();
        answerListModel.getAnswerList(questionId,page,size,this);
    }

    /**
     * Reuses the plain list request. hideLoad in the callbacks still runs even though no indicator
     * was shown for this call.
     */
    @Override
    public void getLoadMore(String questionId, String page, String size) {
        answerListModel.getAnswerList(questionId,page,size,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        answerListView.hideLoad();
        answerListView = null;
    }

    @Override
    public void onSuccess(AnswerListResult answerListResult) {
        if(answerListView!=null){
            answerListView.hideLoad();
            if (answerListResult != null){
                // A non-null result with a null list only hides loading: the view gets no data and
                // no code is sent.
                if(answerListResult.getList() != null){
                    answerListView.getAnswerList(answerListResult);
                }
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(answerListView!=null){
            answerListView.hideLoad();
            answerListView.showError();
        }
    }
}
