/*
 * Holds the id that Gson reads from the answer_id key of a response into answerId.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class HabitAnswerResult {
    @SerializedName("answer_id")
    String answerId;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
