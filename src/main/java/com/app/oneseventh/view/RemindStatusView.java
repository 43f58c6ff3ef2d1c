/*
 * View callback that receives a RemindStatusResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.RemindStatusResult;

public interface RemindStatusView extends ActivityView{
    void getRemindStatus(RemindStatusResult remindStatusResult);
}
