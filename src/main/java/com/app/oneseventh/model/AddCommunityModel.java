/*
 * Declares one call taking habit, member, content, image URL and mhId Strings, answered through
 * AddCommunityListener with an AddCommunityResult or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AddCommunityResult;

public interface AddCommunityModel {

    interface AddCommunityListener{
        void onSuccess(AddCommunityResult addCommunityResult);
        void onError();
    }

    void getAddCommunity(String habit_id,String member_id,String content,String imgurl,String mhId,AddCommunityListener addCommunityListener);

}
