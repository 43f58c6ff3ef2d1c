/*
 * Models a ranking list: total is a count and list holds RankList rows, each with a clock value,
 * mh, member and habit ids, nickname and avatar URL. Gson maps the snake_case keys through
 * @SerializedName; clock and nickname use their field names as keys. Rows keep the order of the
 * response array, as nothing here sorts them.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class RankListResult {
     /**
      * A primitive int, so a missing total key leaves it at 0, while list is left null in the same
      * case.
      */
     int total;
     RankList[] list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public RankList[] getList() {
        return list;
    }

    public void setList(RankList[] list) {
        this.list = list;
    }

    public class RankList{
        /**
         * Held as a String, so any numeric comparison between rows requires parsing first.
         */
        String clock;
        @SerializedName("mh_id")
        String mhId;
        @SerializedName("member_id")
        String memberId;
        @SerializedName("habit_id")
        String habitId;
        String nickname;
        @SerializedName("avatar_url")
        String avatarUrl;

        public String getMhId() {
            return mhId;
        }

        public void setMhId(String mhId) {
            this.mhId = mhId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getClock() {
            return clock;
        }

        public void setClock(String clock) {
            this.clock = clock;
        }
    }
}
