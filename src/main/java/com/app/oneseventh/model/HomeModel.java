package com.app.oneseventh.model;

import com.app.oneseventh.network.result.MyHabitResult;

public interface HomeModel {

    interface MyHabitListener{
        void onSuccess(MyHabitResult myHabitResult);
        void onError();
    }

    /**
     * All filters, including page and size, go in as Strings.
     */
    void onload(String memberId,String page,String size,MyHabitListener myHabitListener);
}
