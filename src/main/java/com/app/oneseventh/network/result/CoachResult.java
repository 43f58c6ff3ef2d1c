/*
 * Models a paged coach listing: total is a count and list holds one CoachList per entry, each with
 * habit, coach, member and tag values as Strings. Gson maps snake_case JSON keys to camelCase
 * fields through @SerializedName, while unannotated fields use their own names as keys. Each
 * getter and setter only reads or writes its field, with no checks.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class CoachResult {
    /**
     * Read as given from the response; nothing here ties it to the length of list.
     */
    int total;
    /**
     * Stays null if the response has no list key, since no default array is assigned.
     */
    CoachList[] list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CoachList[] getList() {
        return list;
    }

    public void setList(CoachList[] list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CoachResult.
     */
    public class CoachList{

        @SerializedName("h_description")
        String hdescription;
        @SerializedName("h_title")
        String htitle;
        @SerializedName("avatar_url")
        String avatarUrl;
        @SerializedName("coach_id")
        String coachId;
        @SerializedName("habit_id")
        String habitId;
        /**
         * truename, allClock and dateline carry no annotation, so their JSON keys must match these
         * field names exactly.
         */
        String truename;
        @SerializedName("tag_name")
        String tagName;
        /**
         * Kept as the String received; any numeric use needs parsing by the caller.
         */
        @SerializedName("h_total")
        String hTotal;
        String allClock;
        String dateline;
        @SerializedName("member_id")
        String memberId;
        @SerializedName("tag_id")
        String tagId;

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

        public String getHtitle() {
            return htitle;
        }

        public void setHtitle(String htitle) {
            this.htitle = htitle;
        }

        public String getHdescription() {
            return hdescription;
        }

        public void setHdescription(String hdescription) {
            this.hdescription = hdescription;
        }

        /**
         * getTag and setTag use the same tagId field as getTagId and setTagId, so a write through
         * either pair is seen by the other.
         */
        public String getTag() {
            return tagId;
        }

        public void setTag(String tagId) {
            this.tagId = tagId;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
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

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String gethTotal() {
            return hTotal;
        }

        public void sethTotal(String hTotal) {
            this.hTotal = hTotal;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getAllClock() {
            return allClock;
        }

        public void setAllClock(String allClock) {
            this.allClock = allClock;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    }
}
