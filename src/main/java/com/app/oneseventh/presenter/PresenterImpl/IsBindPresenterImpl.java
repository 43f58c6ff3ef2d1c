/*
 * Queries the bind status for a member id and passes the result to the view. getIsBind shows
 * loading and calls the model with this presenter as the listener; onSuccess or onError follows.
 * onDestroy hides loading and sets the view to null, after which both callbacks return without
 * effect.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.IsBindModel;
import com.app.oneseventh.model.modelImpl.IsBindModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.IsBindResult;
import com.app.oneseventh.presenter.IsBindPresenter;
import com.app.oneseventh.view.IsBindView;

public class IsBindPresenterImpl implements IsBindPresenter,IsBindModel.IsBindLinstener{
    IsBindView isBindView;
    IsBindModel isBindModel;
    public IsBindPresenterImpl(IsBindView isBindView){
        this.isBindView = isBindView;
        isBindModel = new IsBindModelImpl();
    }
    @Override
    public void getIsBind(String memberId) {
        isBindView.showLoad();
        isBindModel.getIsBind(memberId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        isBindView.hideLoad();
        isBindView = null;
    }

    @Override
    public void onSuccess(IsBindResult isBindResult) {
        if (isBindView!=null) {
            isBindView.hideLoad();
            // A non-null result goes to the view with no Code.code check; a null result forwards
            // the current static code to Code.sendCode.
            if (isBindResult != null) {
                isBindView.getIsBind(isBindResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (isBindView!=null) {
            isBindView.hideLoad();
            isBindView.showError();
        }
    }
}
