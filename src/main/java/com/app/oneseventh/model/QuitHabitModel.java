package com.app.oneseventh.model;

import com.app.oneseventh.network.result.QuitHabitResult;

public interface QuitHabitModel {
    interface QuitHabitListener{
        void onSuccess(QuitHabitResult quitHabitResult);
        void onError();
    }
    /**
     * Takes only habit_id, with no user_id argument.
     */
    void getQuitHabit(String habit_id,QuitHabitListener quitHabitListener);
}
