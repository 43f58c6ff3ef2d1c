package com.app.oneseventh.model;

import com.app.oneseventh.network.result.MyHabitResult;

public interface HomeModel {

    interface MyHabitListener{
        void onSuccess(MyHabitResult myHabitResult);
        void onError();
    }

    /**
     * All filters, including user_is_clock and other_commu, go in as Strings.
     */
    void onload(String user_id,String user_is_clock,String other_commu,MyHabitListener myHabitListener);
}
