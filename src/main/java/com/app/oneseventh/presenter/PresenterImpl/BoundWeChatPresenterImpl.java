/*
 * Shows a loading indicator on a BoundWeChatView and triggers the model's onBoundWeChatModel call.
 * The class implements only the presenter interface and passes no listener to the model. As a
 * result, nothing in this class hides the indicator except onDestroy.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.BoundWeChatModel;
import com.app.oneseventh.model.modelImpl.BoundWeChatModelImpl;
import com.app.oneseventh.presenter.BoundWeChatPresenter;
import com.app.oneseventh.view.BoundWeChatView;

public class BoundWeChatPresenterImpl implements BoundWeChatPresenter {
    BoundWeChatView boundWeChatView;
    BoundWeChatModel boundWeChatModel;
    public BoundWeChatPresenterImpl(BoundWeChatView boundWeChatView) {
        this.boundWeChatView = boundWeChatView;
        boundWeChatModel = new BoundWeChatModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        boundWeChatView.hideLoad();
        boundWeChatView = null;
    }

    @Override
    public void getBoundWeChat() {
        boundWeChatView.showLoad();
        boundWeChatModel.onBoundWeChatModel();
    }
}
