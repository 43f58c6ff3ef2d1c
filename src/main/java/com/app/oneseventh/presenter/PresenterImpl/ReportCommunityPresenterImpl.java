/*
 * Sends a report against one community item and tells the view how it went. getReportCommunity
 * shows a loader and registers this presenter as listener. The model's success callback carries no
 * data, so the outcome is read from the shared static Code.code. onDestroy nulls the view so late
 * callbacks are ignored.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.ReportCommunityModel;
import com.app.oneseventh.model.modelImpl.ReportCommunityModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.ReportCommunityPresenter;
import com.app.oneseventh.view.ReportCommunityView;

public class ReportCommunityPresenterImpl implements ReportCommunityPresenter,ReportCommunityModel.ReportCommunityListener {

    ReportCommunityView reportCommunityView;
    ReportCommunityModel reportCommunityModel;

    public ReportCommunityPresenterImpl(ReportCommunityView reportCommunityView) {
        this.reportCommunityView = reportCommunityView;
        reportCommunityModel = new ReportCommunityModelImpl();
    }

    @Override
    public void getReportCommunity(String communityId) {
        reportCommunityView.showLoad();
        reportCommunityModel.getReportCommunity(communityId,this);
    }

    @Override
    public void onResume() {

    }

    /**
     * Hides the loader first because the reference is cleared just after.
     */
    @Override
    public void onDestroy() {
        reportCommunityView.hideLoad();
        reportCommunityView = null;
    }

    @Override
    public void onSuccess() {
        if (reportCommunityView != null) {
            reportCommunityView.hideLoad();


            // Only a value of exactly 1 counts as success: a fixed toast is shown, then the view
            // is notified. Any other value is handed to Code.sendCode.
            if (Code.code == 1) {
                ActivityUtils.toast("举报成功");
                reportCommunityView.getReportCommunity();
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (reportCommunityView != null) {
            reportCommunityView.hideLoad();

            reportCommunityView.showError();
        }
    }
}
