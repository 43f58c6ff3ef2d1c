/*
 * Uploads an avatar picture and reports to a view. getUploadAvatar shows the loading indicator and
 * passes the picture string and this listener to the model. onSuccess hides the indicator; with a
 * non-null result it shows a confirmation toast and hands the result to the view, while a null
 * result sends the static Code.code to Code.sendCode instead. onError shows an error. Both
 * callbacks do nothing after onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.UploadAvatarModel;
import com.app.oneseventh.model.modelImpl.UploadAvatarModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.UploadAvatarResult;
import com.app.oneseventh.presenter.UploadAvatarPresenter;
import com.app.oneseventh.view.UploadAvatarView;

public class UploadAvatarPresenterImpl implements UploadAvatarPresenter, UploadAvatarModel.UploadAvatarListener {

    UploadAvatarView uploadAvatarView;
    UploadAvatarModel uploadAvatarModel;

    public UploadAvatarPresenterImpl(UploadAvatarView uploadAvatarView) {
        this.uploadAvatarView = uploadAvatarView;
        uploadAvatarModel = new UploadAvatarModelImpl();
    }

    @Override
    public void getUploadAvatar(String pic) {

        uploadAvatarView.showLoad();
        uploadAvatarModel.getUploadAvatar(pic, this);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        uploadAvatarView.hideLoad();
        uploadAvatarView = null;
    }

    @Override
    public void onSuccess(final UploadAvatarResult uploadAvatarResult) {

        if (uploadAvatarView != null) {
            uploadAvatarView.hideLoad();
            // Success is judged by the result being non-null, not by Code.code as in the update
            // and vote presenters.
            if (uploadAvatarResult != null) {
                ActivityUtils.toast("上传成功");
                uploadAvatarView.getUploadAvatar(uploadAvatarResult);
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (uploadAvatarView != null) {
            uploadAvatarView.hideLoad();
            uploadAvatarView.showError();
        }

    }
}
