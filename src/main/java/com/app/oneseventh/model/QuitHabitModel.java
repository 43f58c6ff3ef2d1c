/*
 * Declares a call keyed by mhId, answered through QuitHabitListener with a QuitHabitResult, or
 * with onError on failure.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.QuitHabitResult;

public interface QuitHabitModel {
    interface QuitHabitListener{
        void onSuccess(QuitHabitResult quitHabitResult);
        void onError();
    }
    /**
     * Takes only mhId, with no memberId argument.
     */
    void getQuitHabit(String mhId,QuitHabitListener quitHabitListener);
}
