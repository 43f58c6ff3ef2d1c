package com.app.oneseventh.model;

import com.app.oneseventh.network.result.ClockListResult;

public interface ClockListModel {

    interface ClockListListener{
        void onSuccess(ClockListResult clockListResult);
        void onError();
    }
    /**
     * All three filters, including time, are passed as Strings.
     */
    void getClockList(String user_id,String habit_id,String time,ClockListListener clockListListener);
}
