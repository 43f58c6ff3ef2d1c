/*
 * Sends a member id, phone and code to the model for a bind change and reports the reply to a
 * BindChangeView. getBindChange shows loading before the request, with this object receiving the
 * reply. The listener's onSuccess carries no result object, so success depends only on the shared
 * static Code.code. A value of 1 calls getBindChange on the view, and anything else goes to
 * Code.sendCode.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.BindChangeModel;
import com.app.oneseventh.model.modelImpl.BindChangeModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.BindChangePresenter;
import com.app.oneseventh.view.BindChangeView;

public class BindChangePresenterImpl implements BindChangePresenter,BindChangeModel.BindChangeListener {
    BindChangeView bindChangeView;
    BindChangeModel bindChangeModel;
    public BindChangePresenterImpl(BindChangeView bindChangeView) {
        this.bindChangeView = bindChangeView;
        bindChangeModel = new BindChangeModelImpl();
    }

    @Override
    public void onResume() {

    }

    /**
     * hideLoad is called on the view before the reference is cleared, so this expects the view to
     * still be attached.
     */
    @Override
    public void onDestroy() {
        bindChangeView.hideLoad();
        bindChangeView = null;
    }

    @Override
    public void onSuccess() {
        if(bindChangeView!=null){
            bindChangeView.hideLoad();
            if (Code.code == 1) {
                bindChangeView.getBindChange();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(bindChangeView!=null){
            bindChangeView.hideLoad();
            bindChangeView.showError();
        }
    }

    @Override
    public void getBindChange(String memberId, String phone,String code) {
        bindChangeView.showLoad();
        bindChangeModel.getBindChange(memberId,phone,code,this);
    }
}
