package com.app.oneseventh.presenter;

/**
 * getLoadQDetail and getQuestionDetail take the same two values under different parameter names.
 */
public interface QuestionListPresenter extends Presenter {
    public void getQuestionList(String uid, String token, String habitId);
    public void getLoadMore(String uid,String token,String nextId);
    public void getLoadQDetail(String uid,String question_id);
    public void getQuestionDetail(String userid,String questionid);
}
