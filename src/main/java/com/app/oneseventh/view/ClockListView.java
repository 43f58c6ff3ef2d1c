/*
 * View callback that receives a ClockListResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.ClockListResult;

public interface ClockListView extends ActivityView {
    void getClockList(ClockListResult clockListResult);
}
