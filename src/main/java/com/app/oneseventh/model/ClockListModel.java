package com.app.oneseventh.model;

import com.app.oneseventh.network.result.ClockListResult;

public interface ClockListModel {

    interface ClockListListener{
        void onSuccess(ClockListResult clockListResult);
        void onError();
    }
    /**
     * All three, including page and size, are passed as Strings.
     */
    void getClockList(String member_id,String page,String size,ClockListListener clockListListener);
}
