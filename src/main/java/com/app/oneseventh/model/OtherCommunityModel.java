package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CommunityResult;

public interface OtherCommunityModel {

    interface OtherCommunityListener{
        void onSuccess(CommunityResult communityResult);
        void onError();
    }

    /**
     * memberId comes before myMemberId; both are Strings, so a swap compiles.
     */
    void getOtherCommunity(String memberId,String myMemberId,String page,String size,OtherCommunityListener otherCommunityListener);

}
