/*
 * Declares a call sending member_id, content, contact, app_version and phone_model Strings,
 * answered through FeedBackListener with a FeedBackResult or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.FeedBackResult;

public interface FeedBackModel {

    interface FeedBackListener{
        void onSuccess(FeedBackResult feedBackResult);
        void onError();
    }

    void getFeedBack(String member_id,String content,String contact,String app_version,String phone_model,FeedBackListener feedBackListener);
}
