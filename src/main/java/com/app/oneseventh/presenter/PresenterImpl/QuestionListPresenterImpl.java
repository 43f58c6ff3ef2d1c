/*
 * Serves both a habit's question list and a single question's detail. Each has a loading variant
 * that shows an indicator and a silent variant for further loads. All four requests use this
 * presenter as the one listener and return a QuestionListResult, so onSuccess cannot tell which
 * request a reply belongs to. The view receives list and detail replies through the same call and
 * must keep track of what it asked for. onDestroy clears the view so late replies are dropped.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.QuestionListModel;
import com.app.oneseventh.model.modelImpl.QuestionListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.QuestionListResult;
import com.app.oneseventh.presenter.QuestionListPresenter;
import com.app.oneseventh.view.QuestionListView;

public class QuestionListPresenterImpl implements QuestionListPresenter,QuestionListModel.QuestionListListener {

    QuestionListView questionListView;
    QuestionListModel questionListModel;

    public QuestionListPresenterImpl(QuestionListView questionListView) {
        this.questionListView = questionListView;
        questionListModel = new QuestionListModelImpl();
    }

    @Override
    public void getQuestionList(String habitId, String page, String size) {

        questionListView.showLoad();

        questionListModel.getQuestionList(habitId,page,size,this);
    }

    /**
     * Paging for the list: same model call as getQuestionList without showLoad; page and size come
     * from the caller.
     */
    @Override
    public void getLoadMore(String habitId, String page, String size) {
        questionListModel.getQuestionList(habitId,page,size,this);
    }

    @Override
    public void getQuestionDetail(String habitId, String questionId) {

        questionListView.showLoad();

        questionListModel.getQuestionDetail(habitId,questionId,this);
    }

    /**
     * Detail counterpart of getLoadMore, reloading a question without showing the indicator.
     */
    @Override
    public void getLoadQDetail(String habitId, String questionId) {
        questionListModel.getQuestionDetail(habitId,questionId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

        questionListView.hideLoad();

        questionListView = null;
    }

    @Override
    public void onSuccess(QuestionListResult questionListResult) {
        if (questionListView != null) {

            questionListView.hideLoad();
            // A null result is reported as the static Code.code through Code.sendCode rather than
            // reaching the view.
            if (questionListResult != null) {
                questionListView.onSuccess(questionListResult);
            }else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {
        if (questionListView != null) {
            questionListView.hideLoad();

            questionListView.showError();
        }
    }
}
