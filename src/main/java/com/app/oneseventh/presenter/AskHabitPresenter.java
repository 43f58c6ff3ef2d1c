/*
 * Declares sending a question text for a habit on a member's behalf.
 */
package com.app.oneseventh.presenter;

public interface AskHabitPresenter extends Presenter {
    public void getHabitQuestion(String memberId, String habitId,String hQuestion);
}
