package com.app.oneseventh.model;

public interface BindMemberModel {

    interface BindMemberListener{
        void onSuccess();
        void onError();
    }


    void getBindMember(String memberId,String phone,String unionid,String code,String type,BindMemberListener bindMemberListener);
    /**
     * Unlike the five-argument form, this one also sends a password.
     */
    void getBindMember(String memberId,String phone,String unionid,String code,String type,String password,BindMemberListener bindMemberListener);
}
