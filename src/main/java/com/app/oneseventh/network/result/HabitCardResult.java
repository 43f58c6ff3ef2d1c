/*
 * Wraps a habit card response: allClock sits at the top level and habitCard holds the nested habit
 * details such as title, description, coach, member and total. Gson fills HabitCard's fields from
 * the snake_case keys named in @SerializedName, while allClock, habitCard and truename use their
 * field names as keys. Accessors only read or write fields.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class HabitCardResult {
    /**
     * Top-level value read from the allClock key, alongside rather than inside habitCard.
     */
    String allClock;
    /**
     * Null when the response has no habitCard object, so callers reading its fields need a null
     * check first.
     */
    HabitCard habitCard;

    public String getAllClock() {
        return allClock;
    }

    public void setAllClock(String allClock) {
        this.allClock = allClock;
    }

    public HabitCard getHabitCard() {
        return habitCard;
    }

    public void setHabitCard(HabitCard habitCard) {
        this.habitCard = habitCard;
    }

    public class HabitCard{
        @SerializedName("h_title")
        String hTitle;
        @SerializedName("h_description")
        String hDescription;
        String truename;
        @SerializedName("avatar_url")
        String avatarUrl;
        /**
         * Total kept as the String sent; parse it before doing arithmetic.
         */
        @SerializedName("h_total")
        String hTotal;
        @SerializedName("habit_id")
        String habitId;

        @SerializedName("member_id")
        String memberId;

        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        /**
         * Declared after its accessors; field order has no effect on access, and Gson still maps
         * coach_id here.
         */
        @SerializedName("coach_id")
        String coachId;

        public String gethTitle() {
            return hTitle;
        }

        public void sethTitle(String hTitle) {
            this.hTitle = hTitle;
        }

        public String gethDescription() {
            return hDescription;
        }

        public void sethDescription(String hDescription) {
            this.hDescription = hDescription;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String gethTotal() {
            return hTotal;
        }

        public void sethTotal(String hTotal) {
            this.hTotal = hTotal;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    }
}
