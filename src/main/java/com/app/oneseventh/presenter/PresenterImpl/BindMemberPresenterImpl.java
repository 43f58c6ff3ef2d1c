/*
 * Binds a member using phone, unionid, code and type, optionally with a password, and reports to a
 * BindMemberView. Both getBindMember overloads show loading and call the matching model overload
 * with this object as the listener. Either request therefore ends in the same onSuccess or
 * onError. With no result object, onSuccess relies on the shared static Code.code: 1 shows a toast
 * and calls the view's getBindMember, and other values go to Code.sendCode.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.BindMemberModel;
import com.app.oneseventh.model.modelImpl.BindMemberModelimpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.BindMemberPresenter;
import com.app.oneseventh.view.BindMemberView;

public class BindMemberPresenterImpl implements BindMemberPresenter,BindMemberModel.BindMemberListener {
    BindMemberView bindMemberView;
    BindMemberModel bindMemberModel;

    public BindMemberPresenterImpl(BindMemberView bindMemberView) {
        this.bindMemberView = bindMemberView;
        bindMemberModel = new BindMemberModelimpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        bindMemberView.hideLoad();
        bindMemberView = null;
    }

    @Override
    public void onSuccess() {
        if(bindMemberView!=null){
            bindMemberView.hideLoad();
            if (Code.code == 1) {
                ActivityUtils.toast("绑定成功!");
                bindMemberView.getBindMember();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(bindMemberView!=null){
            bindMemberView.hideLoad();
            bindMemberView.showError();
        }
    }

    @Override
    public void getBindMember(String memberId, String phone, String unionid, String code, String type, String password) {
        bindMemberView.showLoad();
        bindMemberModel.getBindMember(memberId, phone, unionid, code, type, password,this);
    }

    /**
     * Same flow as the overload above, except no password is passed to the model.
     */
    @Override
    public void getBindMember(String memberId, String phone, String unionid, String code, String type) {
        bindMemberView.showLoad();
        bindMemberModel.getBindMember(memberId, phone, unionid, code, type, this);
    }
}
