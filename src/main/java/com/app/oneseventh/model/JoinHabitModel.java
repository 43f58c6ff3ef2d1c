package com.app.oneseventh.model;

import com.app.oneseventh.network.result.JoinHabitResult;

public interface JoinHabitModel {
    interface JoinHabitListener{
        void onSuccess(JoinHabitResult joinHabitResult);
        void onError();
    }

    /**
     * cycleNum, cycleTime and cycleWeek are all Strings; their order is unchecked.
     */
    void joinHabit(String habitId,String memberId,String cycleNum,String cycleTime,String cycleWeek,JoinHabitListener joinHabitListener);
}
