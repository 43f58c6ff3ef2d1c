package com.app.oneseventh.model;

import com.app.oneseventh.network.result.HabitIntroductionResult;

public interface HabitIntroductionModel {
    interface HabitIntroductionListener{
        void onSuccess(HabitIntroductionResult habitIntroductionResult);
        void onError();
    }
    /**
     * Needs only habitId; the result arrives via the listener.
     */
    void getHabitIntroduction(String habitId,HabitIntroductionListener habitIntroductionListener);
}
