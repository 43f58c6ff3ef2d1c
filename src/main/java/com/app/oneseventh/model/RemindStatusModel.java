/*
 * Declares a status fetch whose outcome arrives through RemindStatusListener, either as onSuccess
 * with a RemindStatusResult or as onError with no data.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.RemindStatusResult;

public interface RemindStatusModel {

    interface RemindStatusListener{
        void onSuccess(RemindStatusResult remindStatusResult);
        void onError();
    }

    /**
     * Keyed by memberId alone.
     */
    void getRemindStatus(String memberId,RemindStatusListener remindStatusListener);
}
