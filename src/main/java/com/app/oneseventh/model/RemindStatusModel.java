package com.app.oneseventh.model;

import com.app.oneseventh.network.result.RemindStatusResult;

public interface RemindStatusModel {

    interface RemindStatusListener{
        void onSuccess(RemindStatusResult remindStatusResult);
        void onError();
    }

    /**
     * Keyed by guardian_id rather than user_id.
     */
    void onRemindStatus(String guardian_id,RemindStatusListener remindStatusListener);
}
