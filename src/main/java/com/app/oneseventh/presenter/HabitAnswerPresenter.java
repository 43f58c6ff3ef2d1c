package com.app.oneseventh.presenter;

/**
 * questionid picks one question and follows uid and token, as elsewhere.
 */
public interface HabitAnswerPresenter extends Presenter {
    public void getHabitAnswer(String uid,String token,String questionid);
}
