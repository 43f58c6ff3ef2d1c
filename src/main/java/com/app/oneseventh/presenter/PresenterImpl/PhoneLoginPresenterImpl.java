/*
 * Logs in with a phone number and password through the model and relays the result to the view.
 * getPhoneLogin shows a loader and registers this presenter as listener, and the model reports
 * back through onSuceess or onError, which hide the loader. onDestroy clears the view, so later
 * callbacks do nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.PhoneLoginModel;
import com.app.oneseventh.model.modelImpl.PhoneLoginModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.PhoneLoginResult;
import com.app.oneseventh.presenter.PhoneLoginPresenter;
import com.app.oneseventh.view.PhoneLoginView;

public class PhoneLoginPresenterImpl implements PhoneLoginPresenter,PhoneLoginModel.PhoneLoginListener {

    PhoneLoginView phoneLoginView;
    PhoneLoginModel phoneLoginModel;

    public PhoneLoginPresenterImpl(PhoneLoginView phoneLoginView) {
        this.phoneLoginView = phoneLoginView;
        phoneLoginModel = new PhoneLoginModelImpl();
    }

    @Override
    public void onSuceess(PhoneLoginResult phoneLoginResult) {
        if (phoneLoginView != null) {

            phoneLoginView.hideLoad();

            // On a non-null result a fixed toast appears before the view receives it; null instead
            // passes the static Code.code to Code.sendCode.
            if (phoneLoginResult != null) {
                ActivityUtils.toast("登录成功!");
                phoneLoginView.getPhoneLogin(phoneLoginResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (phoneLoginView != null) {
            phoneLoginView.hideLoad();

            phoneLoginView.showError();
        }
    }

    @Override
    public void getPhoneLogin(String phone, String password) {
        phoneLoginView.showLoad();
        phoneLoginModel.getPhoneLogin(phone,password,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        phoneLoginView.hideLoad();

        phoneLoginView = null;
    }
}
