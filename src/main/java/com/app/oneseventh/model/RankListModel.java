package com.app.oneseventh.model;

import com.app.oneseventh.network.result.RankListResult;

public interface RankListModel {
    /**
     * Spelled Linstener; size is passed as a String.
     */
    interface RankListLinstener{
        void onSuccess(RankListResult rankListResult);
        void onError();
    }
    void getRankList(String user_id,String habit_id,String size,RankListLinstener rankListLinstener);
}
