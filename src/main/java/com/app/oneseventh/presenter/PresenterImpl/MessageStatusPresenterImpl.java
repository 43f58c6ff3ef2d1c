/*
 * Asks the model for a message-status change for one message id and relays the outcome to the
 * view, registering itself as the model's listener. onDestroy clears the view reference, so
 * replies that arrive afterwards are ignored.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.MessageStatusModel;
import com.app.oneseventh.model.modelImpl.MessageStatusModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.MessageStatusResult;
import com.app.oneseventh.presenter.MessageStatusPresenter;
import com.app.oneseventh.view.MessageStatusView;

public class MessageStatusPresenterImpl implements MessageStatusPresenter,MessageStatusModel.MessageStatusListener {

    MessageStatusView messageStatusView;
    MessageStatusModel messageStatusModel;

    public MessageStatusPresenterImpl(MessageStatusView messageStatusView) {
        this.messageStatusView = messageStatusView;
        messageStatusModel = new MessageStatusModelImpl();
    }

    @Override
    public void getMessageStatus(String messageId) {
        // Each showLoad here is balanced by the hideLoad in whichever callback fires, onSuccess or
        // onError.
        messageStatusView.showLoad();
        messageStatusModel.getMessageStatus(messageId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        messageStatusView.hideLoad();

        messageStatusView = null;
    }

    /**
     * The result parameter is never read; the outcome is judged only by the static Code.code,
     * which this class does not set.
     */
    @Override
    public void onSuccess(MessageStatusResult messageStatusResult) {
        if (messageStatusView != null) {

            messageStatusView.hideLoad();
            // Only a Code.code of exactly 1 tells the view; any other value, 0 included, is passed
            // to Code.sendCode.
            if (Code.code == 1) {
                messageStatusView.getMessageStatus();
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (messageStatusView != null) {
            messageStatusView.hideLoad();

            messageStatusView.showError();
        }
    }
}
