/*
 * Updates a member's profile fields and reports to a view. One overload sends a nickname and
 * avatar URL, and the other sends a slogan. Both show the loading indicator and pass this object
 * to the model as listener, so both end in the same callbacks. onSuccess hides the indicator and
 * notifies the view without looking at the result or at Code.code, so any success callback counts
 * as done. onDestroy clears the view, and later callbacks are then skipped.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.UpdateUserDataModel;
import com.app.oneseventh.model.modelImpl.UpdateUserDataModelImpl;
import com.app.oneseventh.network.result.UpdateUserDataResult;
import com.app.oneseventh.presenter.UpdateUserDataPresenter;
import com.app.oneseventh.view.UpdateUserDataView;

public class UpdateUserDataPresenterImpl implements UpdateUserDataPresenter, UpdateUserDataModel.UpdateUserDataListener {

    UpdateUserDataView updateUserDataView;
    UpdateUserDataModel updateUserDataModel;

    public UpdateUserDataPresenterImpl(UpdateUserDataView updateUserDataView) {
        this.updateUserDataView = updateUserDataView;
        updateUserDataModel = new UpdateUserDataModelImpl();
    }

    @Override
    public void getUpdateUserData(String memberId, String nickName, String avatarUrl) {

        updateUserDataView.showLoad();
        updateUserDataModel.getUpdateUserData(memberId, nickName, avatarUrl, this);

    }

    /**
     * Shares onSuccess and onError with the other overload, so the view cannot tell from the
     * callback which update finished.
     */
    @Override
    public void getUpdateUserData(String memberId, String slogan) {

        updateUserDataView.showLoad();
        updateUserDataModel.getUpdateUserData(memberId, slogan, this);

    }


    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        updateUserDataView.hideLoad();
        updateUserDataView = null;
    }

    @Override
    public void onSuccess(final UpdateUserDataResult updateUserDataResult) {

        if (updateUserDataView != null) {
            updateUserDataView.hideLoad();
            updateUserDataView.getUpdateUserData();
        }

    }

    @Override
    public void onError() {

        if (updateUserDataView != null) {
            updateUserDataView.hideLoad();
            updateUserDataView.showError();
        }

    }
}
