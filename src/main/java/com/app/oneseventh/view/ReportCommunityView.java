/*
 * Adds a no-argument getReportCommunity callback to the inherited load and error hooks.
 */
package com.app.oneseventh.view;

public interface ReportCommunityView extends ActivityView{
    void getReportCommunity();
}
