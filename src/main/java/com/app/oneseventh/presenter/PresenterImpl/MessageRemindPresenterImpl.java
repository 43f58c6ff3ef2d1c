/*
 * Connects a message-remind screen to its model. getMessageRemind shows a loading indicator and
 * passes the request to the model, with this presenter as the listener. The model answers through
 * onSuccess or onError. The only shared state is the view field; once onDestroy nulls it, every
 * later callback does nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.MessageRemindModel;
import com.app.oneseventh.model.modelImpl.MessageRemindModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.MessageRemindResult;
import com.app.oneseventh.presenter.MessageRemindPresenter;
import com.app.oneseventh.view.MessageRemindView;

public class MessageRemindPresenterImpl implements MessageRemindPresenter, MessageRemindModel.MessageRemindListener {

    /**
     * Set to null in onDestroy; both callbacks check it so that a reply arriving after the screen
     * is gone is dropped.
     */
    MessageRemindView messageRemindView;
    MessageRemindModel messageRemindModel;

    public MessageRemindPresenterImpl(MessageRemindView messageRemindView) {
        this.messageRemindView = messageRemindView;
        messageRemindModel = new MessageRemindModelImpl();
    }

    @Override
    public void getMessageRemind(String memberId, String remind) {
        messageRemindView.showLoad();
        messageRemindModel.getMessageRemind(memberId, remind, this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        messageRemindView.hideLoad();
        messageRemindView = null;
    }

    @Override
    public void onSuccess(MessageRemindResult messageRemindResult) {

        if (messageRemindView != null) {

            messageRemindView.hideLoad();

            // A null result is treated as failure: instead of reaching the view, the static
            // Code.code value (whatever was last stored in that shared field) goes to
            // Code.sendCode.
            if (messageRemindResult != null) {
                messageRemindView.getMessageRemind(messageRemindResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (messageRemindView != null) {
            messageRemindView.hideLoad();

            messageRemindView.showError();
        }
    }
}
