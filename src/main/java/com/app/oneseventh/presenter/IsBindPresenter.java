/*
 * Declares a bind status query for one member id.
 */
package com.app.oneseventh.presenter;

public interface IsBindPresenter extends Presenter {
    public void getIsBind(String memberId);
}
