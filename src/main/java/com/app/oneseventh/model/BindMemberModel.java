package com.app.oneseventh.model;

public interface BindMemberModel {

    interface BindMemberListener{
        void onSuccess();
        void onError();
    }


    void getBindMember(String user_id,String name,String phone,String img,String type,BindMemberListener bindMemberListener);
    /**
     * Unlike the five-argument form, img comes last and type precedes guardian_id.
     */
    void getBindMember(String user_id,String name,String phone,String type,String guardian_id,String img,BindMemberListener bindMemberListener);
}
