/*
 * Submits a phone registration (phone, password, registrationId, code) to the model and returns
 * the reply to the view. getPhoneRegister shows a loader and registers this presenter as listener;
 * either callback hides it. All four strings are forwarded unchanged, so any checks on them happen
 * elsewhere.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.PhoneRegisterModel;
import com.app.oneseventh.model.modelImpl.PhoneRegisterModelImpl;
import com.app.oneseventh.network.result.PhoneRegisterResult;
import com.app.oneseventh.presenter.PhoneRegisterPresenter;
import com.app.oneseventh.view.PhoneRegisterView;

public class PhoneRegisterPresenterImpl implements PhoneRegisterPresenter,PhoneRegisterModel.PhoneRegisterListener {

    PhoneRegisterView phoneRegisterView;

    PhoneRegisterModel phoneRegisterModel;

    public PhoneRegisterPresenterImpl(PhoneRegisterView phoneRegisterView) {
        this.phoneRegisterView = phoneRegisterView;
        phoneRegisterModel = new PhoneRegisterModelImpl();
    }

    @Override
    public void getPhoneRegister(String phone, String password, String registrationId, String code) {
        phoneRegisterView.showLoad();
        phoneRegisterModel.getPhoneRegister(phone,password,registrationId,code,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

        phoneRegisterView.hideLoad();

        phoneRegisterView = null;
    }

    @Override
    public void onSuccess(PhoneRegisterResult phoneRegisterResult) {

        if (phoneRegisterView != null) {

            phoneRegisterView.hideLoad();

            // No null check and no Code.code lookup here: whatever result the model delivers, null
            // included, goes to onPhoneRegister for the view to judge.
            phoneRegisterView.onPhoneRegister(phoneRegisterResult);
        }

    }

    @Override
    public void onError() {
        if (phoneRegisterView != null) {
            phoneRegisterView.hideLoad();

            phoneRegisterView.showError();
        }
    }
}
