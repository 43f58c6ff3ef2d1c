/*
 * Declares quitting a habit identified by its member-habit id.
 */
package com.app.oneseventh.presenter;

public interface QuitHabitPresenter extends Presenter {
    public void getQuitHabit(String mhId);
}
