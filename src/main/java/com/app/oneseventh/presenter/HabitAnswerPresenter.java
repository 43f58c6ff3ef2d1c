/*
 * Declares posting an answer text to a question on a member's behalf.
 */
package com.app.oneseventh.presenter;

public interface HabitAnswerPresenter extends Presenter {
    public void getHabitAnswer(String questionId,String memberId,String answer);
}
