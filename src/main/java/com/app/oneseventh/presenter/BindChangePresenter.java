package com.app.oneseventh.presenter;

/**
 * uid and token come first, as in most presenters here, followed by openid.
 */
public interface BindChangePresenter extends Presenter {
    public void getBindChange(String uid, String token, String openid);
}
