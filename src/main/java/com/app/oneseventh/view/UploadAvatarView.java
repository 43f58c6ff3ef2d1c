package com.app.oneseventh.view;

import com.app.oneseventh.network.result.UploadAvatarResult;

/**
 * View callback that receives an UploadAvatarResult, plus load and error hooks.
 */
public interface UploadAvatarView extends ActivityView{
    void getUploadAvatar(UploadAvatarResult uploadAvatarResult);
}
