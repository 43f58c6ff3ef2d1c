package com.app.oneseventh.presenter;

/**
 * Takes uid alone, the same shape as MessageStatusPresenter.
 */
public interface RemindStatusPresenter extends Presenter {
    public void getRemindStatus(String uid);
}
