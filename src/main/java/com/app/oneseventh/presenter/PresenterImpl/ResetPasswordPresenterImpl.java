/*
 * Resets a password from phone, new password and verification code, then reports the outcome to
 * the view. getResetPassword shows a loader and passes the three strings unchanged to the model
 * with this presenter as listener. The success callback has no parameter, so success is judged
 * only by the static Code.code. Once onDestroy clears the view, later replies are ignored.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.ResetPasswordModel;
import com.app.oneseventh.model.modelImpl.ResetPasswordModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.ResetPasswordPresenter;
import com.app.oneseventh.view.ResetPasswordView;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter,ResetPasswordModel.ResetPasswordListener {

    ResetPasswordView resetPasswordView;
    ResetPasswordModel resetPasswordModel;

    public ResetPasswordPresenterImpl(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
        resetPasswordModel = new ResetPasswordModelImpl();
    }

    @Override
    public void getResetPassword(String phone, String password, String code) {
        resetPasswordView.showLoad();

        resetPasswordModel.getResetPassword(phone,password,code,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

        resetPasswordView.hideLoad();
        resetPasswordView = null;
    }

    @Override
    public void onSuccess() {

        if (resetPasswordView != null) {
            resetPasswordView.hideLoad();

            // Exactly 1 means success: a fixed toast is shown, then the view is told with no data.
            // Any other value, such as 0, is passed to Code.sendCode.
            if (Code.code == 1) {
                ActivityUtils.toast("重置成功!");
                resetPasswordView.getResetPassword();
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {
        // The loader is hidden before showError, matching every other failure path here.
        if (resetPasswordView != null) {
            resetPasswordView.hideLoad();

            resetPasswordView.showError();
        }
    }
}
