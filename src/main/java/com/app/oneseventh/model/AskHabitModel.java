package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AskHabitResult;

public interface AskHabitModel {

    interface AskHabitListener{
        void onSuccess(AskHabitResult askHabitResult);
        void onError();
    }

    /**
     * Positional Strings in order member_id, habit_id, h_question; swapping them still compiles.
     */
    void getAskHabit(String member_id,String habit_id,String h_question,AskHabitListener askHabitListener);
}
