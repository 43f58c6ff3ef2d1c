/*
 * Declares a fetch keyed by habitId and mhId whose success callback, on HabitSettingLiserner,
 * carries a CycleSelectResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CycleSelectResult;

public interface HabitSettingModel {

    interface HabitSettingLiserner{
        void onSuccess(CycleSelectResult cycleSelectResult);
        void onError();
    }
    void getSetData(String habitId,String mhId,HabitSettingLiserner habitSettingLiserner);
}
