package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of check-in notes (community, my and other member's notes, one note's detail).
 * list is null when the key is absent.
 */
public class CommunityResult {
    int total;
    CommunityList[] list;

    public int getTotal() {
        return total;
    }

    public CommunityList[] getList() {
        return list;
    }

    /**
     * One note. img_url is the text "NULL" when the note has no picture; status "1" means the
     * reader has voted. clock, vote and comment are counts kept as text.
     */
    public class CommunityList {
        String id;
        @SerializedName("member_id")
        String memberId;
        String nickname;
        @SerializedName("avatar_url")
        String avatarUrl;
        @SerializedName("h_title")
        String hTitle;
        String content;
        @SerializedName("img_url")
        String imgUrl;
        String clock;
        String vote;
        String comment;
        String status;
        String dateline;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String gethTitle() {
            return hTitle;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getClock() {
            return clock;
        }

        public String getVote() {
            return vote;
        }

        public void setVote(String vote) {
            this.vote = vote;
        }

        public String getComment() {
            return comment;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDateline() {
            return dateline;
        }
    }
}
