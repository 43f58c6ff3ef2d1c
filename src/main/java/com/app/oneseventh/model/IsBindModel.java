/*
 * Declares a lookup by memberId alone, answered through IsBindLinstener with an IsBindResult or
 * onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.IsBindResult;

public interface IsBindModel {
    interface IsBindLinstener{
        void onSuccess(IsBindResult isBindResult);
        void onError();
    }

    void getIsBind(String memberId,IsBindLinstener isBindLinstener);

}
