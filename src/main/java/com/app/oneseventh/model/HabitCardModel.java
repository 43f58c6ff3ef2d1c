/*
 * Declares a lookup by habitId alone, answered through HabitCardLinstener with a HabitCardResult
 * or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.HabitCardResult;

public interface HabitCardModel {
    interface HabitCardLinstener{
        void onSuccess(HabitCardResult habitCardResult);
        void onError();
    }
    void getHabitCard(String habitId,HabitCardLinstener habitCardLinstener);
}
