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
     * Unfiltered paging; the two variants below narrow by habit or by user.
     */
    void getCommunitys(String page,String size,CommunityListener communityListener);
    void getHabitCommunitys(String user_id,String habit_id,String page,String size,CommunityListener communityListener);
    void getUserCommunitys(String user_id,String page,String size,CommunityListener communityListener);
}
