/*
 * Declares a settings fetch by habit and member-habit id, and showWeekOfDay returning a raw
 * ArrayList.
 */
package com.app.oneseventh.presenter;

import java.util.ArrayList;

public interface HabitSettingPresenter extends Presenter {
    void getSetData(String habitId,String mhId);
    ArrayList showWeekOfDay(String weekOfDay);

}
