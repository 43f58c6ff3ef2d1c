/*
 * Fetches the current app version and passes it to an AppVersionView. This class shows no loading
 * indicator, and onError ignores failures. onSuccess forwards the result only when both the view
 * and the result are non-null, with no fallback to a status code.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.AppVersionModel;
import com.app.oneseventh.model.modelImpl.AppVersionModelImpl;
import com.app.oneseventh.network.result.AppVersionResult;
import com.app.oneseventh.presenter.AppVersionPresenter;
import com.app.oneseventh.view.AppVersionView;

public class AppVersionPresenterImpl implements AppVersionPresenter, AppVersionModel.AppVersionListener {
    AppVersionView appVersionView;
    AppVersionModel appVersionModel;
    public AppVersionPresenterImpl(AppVersionView appVersionView) {
        this.appVersionView = appVersionView;
        appVersionModel = new AppVersionModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // There is no hideLoad here because nothing in this class shows an indicator.
        this.appVersionView = null;
    }

    @Override
    public void onSuccess(AppVersionResult appVersionResult) {
        if(appVersionView != null&&appVersionResult != null){
            appVersionView.getAppVersion(appVersionResult);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void getAppVersion() {
        appVersionModel.getAppVersion(this);
    }
}
