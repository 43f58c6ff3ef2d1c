package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AskHabitResult;

public interface AskHabitModel {

    interface AskHabitListener{
        void onSuccess(AskHabitResult askHabitResult);
        void onError();
    }

    /**
     * Positional Strings in order user_id, habit_id, content; swapping them still compiles.
     */
    void getAskHabit(String user_id,String habit_id,String content,AskHabitListener askHabitListener);
}
