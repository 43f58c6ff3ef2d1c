/*
 * Declares a call on one community_id whose listener's onSuccess returns no data.
 */
package com.app.oneseventh.model;

public interface DeleteCommunityModel {
    interface DeleteCommunityListener{
        void onSuccess();
        void onError();
    }

    void getDeleteCommunity(String community_id,DeleteCommunityListener deleteCommunityListener);

}
