package com.app.oneseventh.model;

import com.app.oneseventh.network.result.HabitIntroductionResult;

public interface HabitIntroductionModel {
    interface HabitIntroductionListener{
        void onSuccess(HabitIntroductionResult habitIntroductionResult);
        void onError();
    }
    /**
     * Needs only habit_id; the result arrives via the listener.
     */
    void getHabitIntroduction(String habit_id,HabitIntroductionListener habitIntroductionListener);
}
