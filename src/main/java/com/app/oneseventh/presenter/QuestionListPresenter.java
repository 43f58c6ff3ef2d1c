/*
 * Declares paged fetch and load-more calls keyed by habit id, plus getLoadQDetail and
 * getQuestionDetail, which both take a habit id and question id.
 */
package com.app.oneseventh.presenter;

public interface QuestionListPresenter extends Presenter {
    public void getQuestionList(String habitId, String page, String size);
    public void getLoadMore(String habitId,String page,String size);
    public void getLoadQDetail(String habitId,String questionId);
    public void getQuestionDetail(String habitId,String questionId);
}
