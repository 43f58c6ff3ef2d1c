package com.app.oneseventh.model;

public interface UpdateDescriptionModel {

    interface UpdateDescriptionListener{
        void onSuccess();
        void onError();
    }

    /**
     * hDescription is sent as given; onSuccess carries no data back.
     */
    void getUpdateDescription(String habitId,String hDescription,UpdateDescriptionListener updateDescriptionListener);
}
