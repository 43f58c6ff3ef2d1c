package com.app.oneseventh.presenter;

/**
 * Takes uid and token only; this presenter has no paging method.
 */
public interface MessageRemindPresenter extends Presenter {
    public void getMessageRemind(String uid,String token);
}
