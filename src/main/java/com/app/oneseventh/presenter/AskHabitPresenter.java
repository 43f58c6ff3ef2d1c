package com.app.oneseventh.presenter;

/**
 * Takes habitId but no question text; the content is not a parameter here.
 */
public interface AskHabitPresenter extends Presenter {
    public void getHabitQuestion(String uid, String token,String habitId);
}
