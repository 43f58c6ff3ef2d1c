/*
 * View callback that receives an AppVersionResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.AppVersionResult;

public interface AppVersionView extends ActivityView {
    void getAppVersion(AppVersionResult appVersionResult);
}
