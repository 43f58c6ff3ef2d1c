package com.app.oneseventh.presenter;

/**
 * Only uid is passed, without a token.
 */
public interface MessageStatusPresenter extends Presenter {
    public void getMessageStatus(String uid);
}
