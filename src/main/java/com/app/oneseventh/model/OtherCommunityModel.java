package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CommunityResult;

public interface OtherCommunityModel {

    interface OtherCommunityListener{
        void onSuccess(CommunityResult communityResult);
        void onError();
    }

    /**
     * other_user_id comes before user_id; both are Strings, so a swap compiles.
     */
    void getOtherCommunity(String other_user_id,String user_id,String page,String size,OtherCommunityListener otherCommunityListener);

}
