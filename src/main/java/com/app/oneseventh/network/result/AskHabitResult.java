/*
 * Holds the single id that Gson reads from the question_id key into questionId.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class AskHabitResult  {
    @SerializedName("question_id")
    String questionId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
