/*
 * Declares a paged fetch for one memberId whose results arrive as a CommunityResult, the same
 * result type CommunityModel uses.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CommunityResult;

public interface MyCommunityModel {

    interface MyCommunityListener{
        void onSuccess(CommunityResult communityResult);
        void onError();
    }

    void getMyCommunity(String memberId,String page,String size,MyCommunityListener myCommunityListener);

}
