/*
 * Asks the model to send a verification code to a phone number and reports the reply to the view.
 * getPhoneCode shows a loader and registers this presenter as listener; the callbacks hide the
 * loader once the model answers. Once onDestroy clears the view field, late replies change
 * nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.PhoneCodeModel;
import com.app.oneseventh.model.modelImpl.PhoneCodeModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.PhoneCodeResult;
import com.app.oneseventh.presenter.PhoneCodePresenter;
import com.app.oneseventh.view.PhoneCodeView;

public class PhoneCodePresenterImpl implements PhoneCodePresenter,PhoneCodeModel.PhoneCodeListener {

    PhoneCodeView phoneCodeView;
    PhoneCodeModel phoneCodeModel;

    public PhoneCodePresenterImpl(PhoneCodeView phoneCodeView) {
        this.phoneCodeView = phoneCodeView;
        phoneCodeModel = new PhoneCodeModelImpl();
    }

    @Override
    public void getPhoneCode(String phone) {
        phoneCodeView.showLoad();
        phoneCodeModel.getPhoneCode(phone,this);
    }

    @Override
    public void onResume() {

    }

    /**
     * hideLoad must come before the field is nulled, since the reference is gone afterwards.
     */
    @Override
    public void onDestroy() {
        phoneCodeView.hideLoad();

        phoneCodeView = null;
    }

    @Override
    public void onSuccess(PhoneCodeResult phoneCodeResult) {

        if (phoneCodeView != null) {

            phoneCodeView.hideLoad();

            // A non-null result first raises a fixed toast, then reaches the view; a null one
            // instead reports the static Code.code through Code.sendCode.
            if (phoneCodeResult != null) {
                ActivityUtils.toast("验证码已发送,请注意查收");
                phoneCodeView.getPhoneCode(phoneCodeResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (phoneCodeView != null) {
            phoneCodeView.hideLoad();

            phoneCodeView.showError();
        }
    }
}
