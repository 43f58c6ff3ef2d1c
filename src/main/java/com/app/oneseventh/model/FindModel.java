/*
 * Declares a tag-data fetch with no parameters, answered through a nested listener.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.TagResult;

public interface FindModel {

    /**
     * This is a separate type from CoachModel.CoachListener, and it receives a TagResult.
     */
    interface CoachListener{
        void onSuccess(TagResult tagResult);
        void onError();
    }

    void onTagData(CoachListener coachListener);

}
