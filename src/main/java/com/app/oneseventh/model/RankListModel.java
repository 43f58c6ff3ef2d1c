/*
 * Declares a paged fetch keyed by a habit String, answered through RankListLinstener with a
 * RankListResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.RankListResult;

public interface RankListModel {
    interface RankListLinstener{
        void onSuccess(RankListResult rankListResult);
        void onError();
    }
    void getRankList(String habit,String page,String size,RankListLinstener rankListLinstener);
}
