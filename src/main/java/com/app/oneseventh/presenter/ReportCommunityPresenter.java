/*
 * Declares reporting one community entry identified by its id.
 */
package com.app.oneseventh.presenter;

public interface ReportCommunityPresenter extends Presenter {
    public void getReportCommunity(String communityId);
}
