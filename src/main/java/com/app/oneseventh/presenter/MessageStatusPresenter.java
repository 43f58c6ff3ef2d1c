/*
 * Declares a status request for a single message id.
 */
package com.app.oneseventh.presenter;

public interface MessageStatusPresenter extends Presenter {
    public void getMessageStatus(String messageId);
}
