/*
 * Changes a password using a phone number and a code, then reports to a view. getUpdatePassword
 * shows the loading indicator and passes phone, code and password with this listener to the model.
 * onSuccess ignores its result argument and branches on the static Code.code: 1 shows a
 * confirmation toast and tells the view, and other values go to Code.sendCode. onError hides the
 * indicator and shows an error; both callbacks are skipped once onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.UpdatePasswordModel;
import com.app.oneseventh.model.UpdatePasswordModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.UpdatePasswordResult;
import com.app.oneseventh.presenter.UpdatePasswordPresenter;
import com.app.oneseventh.view.UpdatePasswordView;

public class UpdatePasswordPresenterImpl implements UpdatePasswordPresenter, UpdatePasswordModel.UpdatePasswordListener {

    UpdatePasswordView updatePasswordView;
    UpdatePasswordModel updatePasswordModel;

    public UpdatePasswordPresenterImpl(UpdatePasswordView updatePasswordView) {
        this.updatePasswordView = updatePasswordView;
        updatePasswordModel = new UpdatePasswordModelImpl();
    }

    /**
     * The code argument here is a separate value from the static Code.code read in onSuccess.
     */
    @Override
    public void getUpdatePassword(String phone, String code, String password) {

        updatePasswordView.showLoad();
        updatePasswordModel.getUpdatePassword(phone, code, password, this);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        updatePasswordView.hideLoad();
        updatePasswordView = null;
    }

    @Override
    public void onSuccess(final UpdatePasswordResult updatePasswordResult) {

        if (updatePasswordView != null) {
            updatePasswordView.hideLoad();
            if (Code.code == 1) {
                ActivityUtils.toast("修改成功");
                updatePasswordView.getUpdatePassword();
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (updatePasswordView != null) {
            updatePasswordView.hideLoad();
            updatePasswordView.showError();
        }

    }
}
