/*
 * Declares a check on a memberId and habitId pair, answered through IfJoinedListener with an
 * IfJoinedResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.IfJoinedResult;

public interface IfJoinedModel {
    interface IfJoinedListener{
        void onSuccess(IfJoinedResult ifJoinedResult);
        void onError();
    }
    void getIfJoined(String memberId,String habitId,IfJoinedListener ifJoinedListener);
}
