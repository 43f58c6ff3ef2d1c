package com.app.oneseventh.model;

import com.app.oneseventh.network.result.JoinHabitResult;

public interface JoinHabitModel {
    interface JoinHabitListener{
        void onSuccess(JoinHabitResult joinHabitResult);
        void onError();
    }

    /**
     * cycle_id, stime and etime are all Strings; their order is unchecked.
     */
    void joinHabit(String user_id,String habit_id,String cycle_id,String stime,String etime,JoinHabitListener joinHabitListener);
}
