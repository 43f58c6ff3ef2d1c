package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AddCommunityResult;

public interface AddCommunityModel {

    interface AddCommunityListener{
        void onSuccess(AddCommunityResult addCommunityResult);
        void onError();
    }

    /**
     * onError carries no cause, so callers cannot tell failures apart.
     */
    void getAddCommunity(String user_id,String content,String judge_id,String image,String type,AddCommunityListener addCommunityListener);

}
