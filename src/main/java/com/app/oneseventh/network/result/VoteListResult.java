/*
 * Gson target for the vote-list reply: a total and an array of VoteList rows, each mapped from
 * snake_case keys through SerializedName. All row fields are Strings, including counts and flags.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of votes on the member's notes.
 */
public class VoteListResult {
    /**
     * Left at 0 when the key is absent.
     */
    int total;
    /**
     * Null when the reply has no list key, so iterate only after a null check.
     */
    VoteList[] list;

    public int getTotal() {
        return total;
    }

    public VoteList[] getList() {
        return list;
    }

    /**
     * One vote. valid "0" rows are dropped by the adapter; img_url is "NULL" without a picture.
     */
    public class VoteList {
        @SerializedName("community_id")
        String communityId;
        String nickname;
        @SerializedName("avatar_url")
        String avatarUrl;
        String vote;
        String dateline;
        @SerializedName("h_title")
        String hTitle;
        /**
         * A key separate from nickname; the two are stored side by side and never merged.
         */
        @SerializedName("community_nickname")
        String communityNickname;
        String content;
        /**
         * Compare with the text "NULL", because a plain null check misses the no-picture case.
         */
        @SerializedName("img_url")
        String imgUrl;
        /**
         * A String, so test it with equals("0") rather than a number comparison.
         */
        String valid;

        public String getCommunityId() {
            return communityId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getVote() {
            return vote;
        }

        public String getDateline() {
            return dateline;
        }

        public String gethTitle() {
            return hTitle;
        }

        public String getCommunityNickname() {
            return communityNickname;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getValid() {
            return valid;
        }
    }
}
