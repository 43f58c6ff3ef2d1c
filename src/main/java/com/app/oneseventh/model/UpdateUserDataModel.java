package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UpdateUserDataResult;

public interface UpdateUserDataModel {
    interface UpdateUserDataListener{
        void onSuccess(UpdateUserDataResult updateUserDataResult);
        void onError();
    }

    void getUpdateUserData(String user_id,String nickname,UpdateUserDataListener updateUserDataListener);

    /**
     * Only this overload sends img; the other sends user_id and nickname alone.
     */
    void getUpdateUserData(String user_id,String nickname,String img,UpdateUserDataListener updateUserDataListener);

}
