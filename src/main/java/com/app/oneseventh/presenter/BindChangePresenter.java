/*
 * Declares a bind change request taking member id, phone and code.
 */
package com.app.oneseventh.presenter;

public interface BindChangePresenter extends Presenter {
    public void getBindChange(String memberId, String phone, String code);
}
