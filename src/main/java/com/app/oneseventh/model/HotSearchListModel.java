package com.app.oneseventh.model;

import com.app.oneseventh.network.result.HotSearchListResult;

public interface HotSearchListModel {

    interface HotSearchListListener {
        void onSuccess(HotSearchListResult hotSearchListResult);
        void onError();
    }

    /**
     * size is a String, so numeric bounds are not checked here.
     */
    void getHotSearchList(String size, HotSearchListListener hotSearchListListener);
}
