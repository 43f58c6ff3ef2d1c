package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UpdateHabitResult;

public interface UpdateHabitModel {

    interface UpdateHabitListener{
        void onSuccess(UpdateHabitResult updateHabitResult);
        void onError();
    }

    /**
     * Arguments run mhId, cycleNum, cycleTime, cycleWeek, all as unchecked Strings.
     */
    void getUpdateHabit(String mhId,String cycleNum,String cycleTime,String cycleWeek,UpdateHabitListener updateHabitListener);



}
