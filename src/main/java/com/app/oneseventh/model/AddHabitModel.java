package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AddHabitResult;

public interface AddHabitModel {

    interface AddHabitListener{
        void onSuccess(AddHabitResult addHabitResult);
        void onError();
    }

    /**
     * All eight inputs are Strings, so a swapped cyclenum and cycletime still compiles.
     */
    void getAddHabit(String member_id,String htitle,String hdescription,String tagid,String cyclenum,String cycletime,String cycleweek,AddHabitListener addHabitListener);


}
