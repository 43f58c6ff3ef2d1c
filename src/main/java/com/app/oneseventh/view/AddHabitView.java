/*
 * View callback that receives an AddHabitResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.AddHabitResult;

public interface AddHabitView extends ActivityView{
    void getAddHabit(AddHabitResult addHabitResult);
}
