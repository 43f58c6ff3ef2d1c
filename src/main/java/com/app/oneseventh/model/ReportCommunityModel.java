/*
 * Declares a call on one communityId whose listener's onSuccess returns no data.
 */
package com.app.oneseventh.model;

public interface ReportCommunityModel {
    interface ReportCommunityListener{
        void onSuccess();
        void onError();
    }

    void getReportCommunity(String communityId,ReportCommunityListener reportCommunityListener);
}
