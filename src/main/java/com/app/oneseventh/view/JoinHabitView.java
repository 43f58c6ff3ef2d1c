/*
 * View callback setHabitCard receiving a HabitCardResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.HabitCardResult;

public interface JoinHabitView extends ActivityView{
    void setHabitCard(HabitCardResult habitCardResult);
}
