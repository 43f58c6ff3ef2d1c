/*
 * Declares creating a habit from title, description, tag and cycle settings, all passed as
 * strings.
 */
package com.app.oneseventh.presenter;

public interface AddHabitPresenter extends Presenter {
    public void getAddHabit(String memberId, String hTitle, String hDescription, String tagId, String cycleNum, String cycleTime, String cycleWeek);
}
