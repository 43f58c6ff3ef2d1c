/*
 * Declares changing a joined habit's cycle number, time and week settings.
 */
package com.app.oneseventh.presenter;

public interface UpdateHabitPresenter extends Presenter {
    public void getUpdateHabit(String mhId, String cycleNum, String cycleTime, String cycleWeek);
}
