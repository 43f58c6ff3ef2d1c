package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AddHabitResult;

public interface AddHabitModel {

    interface AddHabitListener{
        void onSuccess(AddHabitResult addHabitResult);
        void onError();
    }

    /**
     * All eight inputs are Strings, so a swapped stime and etime still compiles.
     */
    void getAddHabit(String user_id,String name,String description,String cycle,String stime,String etime,String image,AddHabitListener addHabitListener);


}
