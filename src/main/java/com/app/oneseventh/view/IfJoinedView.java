/*
 * Two callbacks, showClockView and showJoinHabitView, that both receive an IfJoinedResult, plus
 * load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.IfJoinedResult;

public interface IfJoinedView extends ActivityView{
    void showClockView(IfJoinedResult ifJoinedResult);
    void showJoinHabitView(IfJoinedResult ifJoinedResult);
}
