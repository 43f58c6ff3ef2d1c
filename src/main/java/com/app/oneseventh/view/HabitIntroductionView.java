/*
 * View callback that receives a HabitIntroductionResult, plus the inherited load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.HabitIntroductionResult;

public interface HabitIntroductionView extends ActivityView{
    void getHabitIntrodution(HabitIntroductionResult habitIntroductionResult);
}
