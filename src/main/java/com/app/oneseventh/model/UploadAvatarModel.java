/*
 * Declares an upload call taking a path String, answered through UploadAvatarListener with an
 * UploadAvatarResult or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UploadAvatarResult;

public interface UploadAvatarModel {

    interface UploadAvatarListener{
        void onSuccess(UploadAvatarResult uploadAvatarResult);
        void onError();
    }

    void getUploadAvatar(String path,UploadAvatarListener uploadAvatarListener);

}
