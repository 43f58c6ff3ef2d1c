package com.app.oneseventh.model;

import com.app.oneseventh.network.result.FeedBackResult;

public interface FeedBackModel {

    interface FeedBackListener{
        void onSuccess(FeedBackResult feedBackResult);
        void onError();
    }

    /**
     * Takes at most two pictures, as separate String arguments.
     */
    void getFeedBack(String user_id,String text,String pic1,String pic2,String phone,FeedBackListener feedBackListener);
}
