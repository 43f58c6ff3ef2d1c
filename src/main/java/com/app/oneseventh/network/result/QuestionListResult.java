/*
 * Gson target for a question reply: a total plus an array of QuestionList rows, whose fields bind
 * by name or by their SerializedName keys. Every row field is a String, so numbers such as
 * answer_num arrive as text.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of questions on a habit, or one question's detail as list[0].
 */
public class QuestionListResult {
    /**
     * Stays 0 when the key is missing, which cannot be told apart from an empty page.
     */
    int total;
    /**
     * Null, not an empty array, when the reply has no list key, so check it before reading
     * list[0].
     */
    QuestionList[] list;

    public int getTotal() {
        return total;
    }

    public QuestionList[] getList() {
        return list;
    }

    /**
     * One question. coach_id must be a number; above 0 shows the coach label.
     */
    public class QuestionList {
        String id;
        @SerializedName("habit_id")
        String habitId;
        @SerializedName("member_id")
        String memberId;
        @SerializedName("h_question")
        String hQuestion;
        String nickname;
        @SerializedName("avatar_url")
        String avatarUrl;
        /**
         * Kept as text, so parse it before comparing or adding; for example, "3" becomes 3 only
         * after Integer.parseInt.
         */
        @SerializedName("answer_num")
        String answerNum;
        String dateline;
        @SerializedName("coach_id")
        String coachId;

        public String getId() {
            return id;
        }

        public String getHabitId() {
            return habitId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String gethQuestion() {
            return hQuestion;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getAnswerNum() {
            return answerNum;
        }

        public String getDateline() {
            return dateline;
        }

        public String getCoachId() {
            return coachId;
        }
    }
}
