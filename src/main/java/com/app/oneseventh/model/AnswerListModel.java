/*
 * Declares a paged answer lookup by question_id, with page and size passed as Strings, answered
 * through AnswerListListener with an AnswerListResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.AnswerListResult;

public interface AnswerListModel {
    interface AnswerListListener{
        void onSuccess(AnswerListResult answerListResult);
        void onError();
    }
    void getAnswerList(String question_id,String page,String size,AnswerListListener answerListListener);
}
