/*
 * Loads a member's message list page by page. getMessage shows loading before asking the model for
 * the given page and size, and getLoadMore makes the same request without showLoad. Both deliver
 * to onSuccess or onError on this presenter, which skip all work once onDestroy has set the view
 * to null.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.MessageModel;
import com.app.oneseventh.model.modelImpl.MessageModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.MessageResult;
import com.app.oneseventh.presenter.MessagePresenter;
import com.app.oneseventh.view.MessageView;

public class MessagePresenterImpl implements MessagePresenter,MessageModel.MessageListener {
    MessageView messageView;
    MessageModel messageModel;
    public MessagePresenterImpl(MessageView messageView){
        this.messageView = messageView;
        messageModel = new MessageModelImpl();
    }

    @Override
    public void getMessage(String memberId, String page, String size) {
        messageView.showLoad();
        messageModel.getMessage(memberId,page,size,this);
    }

    @Override
    public void getLoadMore(String memberId, String page, String size) {
        messageModel.getMessage(memberId,page,size,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        messageView.hideLoad();
        messageView = null;
    }

    @Override
    public void onSuccess(MessageResult messageResult) {
        if (messageView!=null) {
            messageView.hideLoad();
            // A non-null result is shown without checking Code.code; a null result forwards the
            // current static code to Code.sendCode.
            if(messageResult!=null){
                messageView.getMessageList(messageResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (messageView!=null) {
            messageView.hideLoad();
            messageView.showError();
        }
    }
}
