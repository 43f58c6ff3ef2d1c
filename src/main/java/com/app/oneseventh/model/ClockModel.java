package com.app.oneseventh.model;

public interface ClockModel {

    /**
     * Methods are capitalized OnSuccess and OnError, unlike the other listeners here.
     */
    interface ClockListener{
        void OnSuccess();
        void OnError();
    }

    void clock(String user_id,String habit_id,ClockListener clockListener);

}
