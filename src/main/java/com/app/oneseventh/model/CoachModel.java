package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CoachResult;

public interface CoachModel {

    interface CoachListener{
        void onSuccess(CoachResult coachResult);
        void onError();
    }

    void onCoachload(String user_id,String tag_id,String habit_ids,CoachListener coachListener);
    /**
     * Order here is habit_ids then tag_ids, the reverse of onCoachload; all-String arguments let a
     * swap compile.
     */
    void onload(String user_id,String habit_ids,String tag_ids,CoachListener coachListener);

}
