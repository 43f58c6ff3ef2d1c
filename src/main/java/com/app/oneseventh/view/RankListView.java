/*
 * View callback setRankList receiving a RankListResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.RankListResult;

public interface RankListView extends ActivityView{
    void setRankList(RankListResult rankListResult);
}
