package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UpdateUserDataResult;

public interface UpdateUserDataModel {
    interface UpdateUserDataListener{
        void onSuccess(UpdateUserDataResult updateUserDataResult);
        void onError();
    }

    void getUpdateUserData(String memberId,String slogan,UpdateUserDataListener updateUserDataListener);

    /**
     * Only this overload sends nickname and avatarUrl; the other sends memberId and slogan alone.
     */
    void getUpdateUserData(String memberId,String nickname,String avatarUrl,UpdateUserDataListener updateUserDataListener);

}
