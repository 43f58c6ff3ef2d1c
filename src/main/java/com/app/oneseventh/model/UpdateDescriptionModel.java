package com.app.oneseventh.model;

public interface UpdateDescriptionModel {

    interface UpdateDescriptionListener{
        void onSuccess();
        void onError();
    }

    /**
     * desc is sent as given; onSuccess carries no data back.
     */
    void getUpdateDescription(String user_id,String desc,UpdateDescriptionListener updateDescriptionListener);
}
