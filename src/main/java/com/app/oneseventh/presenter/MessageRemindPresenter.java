/*
 * Declares a remind request taking a member id and a remind value.
 */
package com.app.oneseventh.presenter;

public interface MessageRemindPresenter extends Presenter {
    public void getMessageRemind(String memberId,String remind);
}
