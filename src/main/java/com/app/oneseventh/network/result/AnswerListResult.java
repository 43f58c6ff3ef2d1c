package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of answers to one question. list is null when the key is absent.
 */
public class AnswerListResult {
    int total;
    AnswerList[] list;

    public int getTotal() {
        return total;
    }

    public AnswerList[] getList() {
        return list;
    }

    /**
     * One answer row. coach_id above 0 marks a coach.
     */
    public class AnswerList {
        @SerializedName("h_answer")
        String hAnswer;
        String nickname;
        @SerializedName("avatar_url")
        String avatarUrl;
        String dateline;
        @SerializedName("coach_id")
        String coachId;

        public String gethAnswer() {
            return hAnswer;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDateline() {
            return dateline;
        }

        public String getCoachId() {
            return coachId;
        }
    }
}
