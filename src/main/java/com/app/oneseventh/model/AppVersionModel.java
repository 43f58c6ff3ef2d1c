/*
 * Declares a request with no parameters whose outcome arrives through AppVersionListener's
 * onSuccess or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AppVersionResult;

public interface AppVersionModel {

    interface AppVersionListener{
        void onSuccess(AppVersionResult appVersionResult);
        void onError();
    }

    void getAppVersion(AppVersionListener appVersionListener);

}
