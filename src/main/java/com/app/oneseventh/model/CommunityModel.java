package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CommunityResult;

public interface CommunityModel {

    /**
     * One listener type serves all three queries below.
     */
    interface CommunityListener{
        void onSuccess(CommunityResult communityResult);
        void onError();
    }

    /**
     * One community by id; the two variants below page by habit or by user.
     */
    void getCommunitys(String community_id,String member_id,CommunityListener communityListener);
    void getHabitCommunitys(String habitid,String memberId,String page,String size,CommunityListener communityListener);
    void getUserCommunitys(String member_id,String page,String size,CommunityListener communityListener);
}
