/*
 * Declares two lookups that share QuestionListListener and QuestionListResult: a paged list for
 * one habitId, and a single entry chosen by habitId and questionId together.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.QuestionListResult;

public interface QuestionListModel {

    interface QuestionListListener{
        void onSuccess(QuestionListResult questionListResult);
        void onError();
    }


    void getQuestionList(String habitId,String page,String size,QuestionListListener questionListListener);

    void getQuestionDetail(String habitId,String questionId,QuestionListListener questionListListener);

}
