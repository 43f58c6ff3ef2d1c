package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UpdateHabitResult;

public interface UpdateHabitModel {

    interface UpdateHabitListener{
        void onSuccess(UpdateHabitResult updateHabitResult);
        void onError();
    }

    /**
     * Arguments run habit_id, img, name, desc, all as unchecked Strings.
     */
    void getUpdateHabit(String habit_id,String img,String name,String desc,UpdateHabitListener updateHabitListener);



}
