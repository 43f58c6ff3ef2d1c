package com.app.oneseventh.presenter;

/**
 * cycleSelect and startTime are Strings; any format checking falls to the implementation.
 */
public interface JoinHabitPresenter extends Presenter {
    public void joinHabit(String uid, String token, String habitId, String cycleSelect, String startTime);
}
