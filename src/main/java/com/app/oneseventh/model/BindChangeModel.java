/*
 * Declares a call sending member_id, phone and code; the listener's onSuccess carries no result.
 */
package com.app.oneseventh.model;

public interface BindChangeModel {

    interface BindChangeListener{
        void onSuccess();
        void onError();
    }

    void getBindChange(String member_id,String phone,String code,BindChangeListener bindChangeListener);
}
