package com.app.oneseventh.presenter;

/**
 * Only habitId is passed; uid and token are not parameters.
 */
public interface QuitHabitPresenter extends Presenter {
    public void getQuitHabit(String habitId);
}
