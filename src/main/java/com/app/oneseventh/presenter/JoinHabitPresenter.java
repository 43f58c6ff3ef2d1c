/*
 * Declares joining a habit with cycle number, time and week settings.
 */
package com.app.oneseventh.presenter;

public interface JoinHabitPresenter extends Presenter {
    public void joinHabit(String habitId, String memberId, String cycleNum, String cycleTime, String cycleWeek);
}
