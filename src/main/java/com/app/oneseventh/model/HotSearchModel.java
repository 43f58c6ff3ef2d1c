/*
 * Declares a call sending one keyword; the listener's onSuccess returns no data.
 */
package com.app.oneseventh.model;

public interface HotSearchModel {

    interface HotSearchModelListener{
        void onSuccess();
        void onError();
    }

    void getHotSearch(String keyword,HotSearchModelListener hotSearchModelListener);

}
