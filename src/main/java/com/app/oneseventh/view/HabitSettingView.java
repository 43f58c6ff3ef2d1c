/*
 * Two result callbacks, one taking a JoinHabitResult and one taking a CycleSelectResult, added to
 * the inherited load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.CycleSelectResult;
import com.app.oneseventh.network.result.JoinHabitResult;

public interface HabitSettingView extends ActivityView {
    void onSuccess(JoinHabitResult result);
    void getSetData(CycleSelectResult cycleSelectResult);
}
