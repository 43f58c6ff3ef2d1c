package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of comments on a note. list is null when the key is absent.
 */
public class CommentListResult {
    int total;
    CommentList[] list;

    public int getTotal() {
        return total;
    }

    public CommentList[] getList() {
        return list;
    }

    /**
     * One comment. coach_id must be a number; above 0 shows the coach label.
     */
    public class CommentList {
        String comment;
        String nickname;
        @SerializedName("avatar_url")
        String avatarUrl;
        String dateline;
        @SerializedName("coach_id")
        String coachId;
        @SerializedName("member_id")
        String memberId;

        public String getComment() {
            return comment;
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

        public String getMemberId() {
            return memberId;
        }
    }
}
