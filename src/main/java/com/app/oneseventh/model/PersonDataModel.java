package com.app.oneseventh.model;

import com.app.oneseventh.network.result.PersonDataResult;

public interface PersonDataModel {
    interface PersonDataListener{
        void onSuccess(PersonDataResult personDataResult);
        void onError();
    }

    /**
     * Takes only memberId; the result arrives via the listener.
     */
    void getPersonData(String memberId,PersonDataListener personDataListener);

}
