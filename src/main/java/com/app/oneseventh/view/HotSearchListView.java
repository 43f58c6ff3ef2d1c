/*
 * View callback that receives a HotSearchListResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.HotSearchListResult;

public interface HotSearchListView extends ActivityView {
    void getHotSearchList(HotSearchListResult hotSearchListResult);
}
