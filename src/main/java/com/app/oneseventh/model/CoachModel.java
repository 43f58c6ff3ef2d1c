/*
 * Declares two paged lookups that share CoachListener and CoachResult: onCoachload keys on
 * coach_id and onload keys on tag_id, each with p and size Strings.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CoachResult;

public interface CoachModel {

    interface CoachListener{
        void onSuccess(CoachResult coachResult);
        void onError();
    }

    void onCoachload(String coach_id,String p,String size,CoachListener coachListener);
    void onload(String tag_id,String p,String size,CoachListener coachListener);

}
