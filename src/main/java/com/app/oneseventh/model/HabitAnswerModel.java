package com.app.oneseventh.model;

import com.app.oneseventh.network.result.HabitAnswerResult;

public interface HabitAnswerModel {

    interface HabitAnswerListener{
        void onSuccess(HabitAnswerResult habitAnswerResult);
        void onError();
    }

    /**
     * questionId precedes memberId; both are Strings, so order is unchecked.
     */
    void getHabitAnswer(String questionId,String memberId,String answer,HabitAnswerListener habitAnswerListener);
}
