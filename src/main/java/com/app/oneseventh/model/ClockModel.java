/*
 * Declares a call on mhId and memberId; its listener methods are named OnSuccess and OnError, with
 * capitals.
 */
package com.app.oneseventh.model;

public interface ClockModel {

    interface ClockListener{
        void OnSuccess();
        void OnError();
    }

    void clock(String mhId,String memberId,ClockListener clockListener);

}
