/*
 * Declares a remind status request for one member id.
 */
package com.app.oneseventh.presenter;

public interface RemindStatusPresenter extends Presenter {
    public void getRemindStatus(String memberId);
}
