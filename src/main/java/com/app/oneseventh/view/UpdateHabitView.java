/*
 * View callback that receives an UpdateHabitResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.UpdateHabitResult;

public interface UpdateHabitView extends ActivityView{
    void getUpdateHabit(UpdateHabitResult updateHabitResult);
}
