package com.app.oneseventh.model;

import com.app.oneseventh.network.result.HabitAnswerResult;

public interface HabitAnswerModel {

    interface HabitAnswerListener{
        void onSuccess(HabitAnswerResult habitAnswerResult);
        void onError();
    }

    /**
     * question_id precedes answer; both are Strings, so order is unchecked.
     */
    void getHabitAnswer(String user_id,String question_id,String answer,HabitAnswerListener habitAnswerListener);
}
