/*
 * Holds the parsed reply of a search, filled by Gson through the SerializedName keys: one list of
 * matches under list_title with its count total_title, and one under list_truename with
 * total_truename. The two nested item types declare the same fields with the same JSON keys and
 * getters, so a screen can bind either list the same way, though they share no supertype. Both are
 * non-static inner classes, so building one by hand needs an enclosing instance, as in result.new
 * SearchListTitle().
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class SearchResult {

    /**
     * Sent by the server apart from the list, so nothing here ties it to listTitle.length; it
     * stays 0 when total_title is absent.
     */
    @SerializedName("total_title")
    int totalTitle;
    /**
     * Null, not empty, when list_title is missing from the JSON, so check it before iterating.
     */
    @SerializedName("list_title")
    SearchListTitle[] listTitle;
    /**
     * Same rule as totalTitle: read from total_truename, independent of listTruename.length, and 0
     * when the key is absent.
     */
    @SerializedName("total_truename")
    int totalTruename;
    @SerializedName("list_truename")
    SearchListTrueName[] listTruename;


    public int getTotalTitle() {
        return totalTitle;
    }

    public void setTotalTitle(int totalTitle) {
        this.totalTitle = totalTitle;
    }

    /**
     * Returns the stored array itself, so edits to its elements by the caller change this result
     * too.
     */
    public SearchListTitle[] getListTitle() {
        return listTitle;
    }

    public void setListTitle(SearchListTitle[] listTitle) {
        this.listTitle = listTitle;
    }

    public int getTotalTruename() {
        return totalTruename;
    }

    public void setTotalTruename(int totalTruename) {
        this.totalTruename = totalTruename;
    }

    public SearchListTrueName[] getListTruename() {
        return listTruename;
    }

    public void setListTruename(SearchListTrueName[] listTruename) {
        this.listTruename = listTruename;
    }

    /**
     * One match in list_truename; every field is a String, including counts and ids, so callers
     * parse numbers themselves.
     */
    public class SearchListTrueName {
        /**
         * Fields without SerializedName, here dateline, truename and allClock, are matched by
         * their Java names, so the JSON keys must be spelled exactly so, including the camel case
         * of allClock.
         */
        String dateline;
        String truename;
        @SerializedName("avatar_url")
        String avatarUrl;
        @SerializedName("tag_name")
        String tagName;
        String allClock;
        @SerializedName("h_title")
        String hTitle;
        @SerializedName("h_description")
        String hDescription;
        @SerializedName("tag")
        String tag;
        /**
         * Kept as text even though it is a total; a value such as "12" must be parsed with
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        @SerializedName("h_total")
        String hTotal;
        @SerializedName("habit_id")
        String habitId;
        @SerializedName("coach_id")
        String coachId;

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
         * Accessor names keep the lower-case h of the field, so look them up as gethTitle and
         * sethTitle.
         */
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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String gethTotal() {
            return hTotal;
        }

        public void sethTotal(String hTotal) {
            this.hTotal = hTotal;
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

        public String getAllClock() {
            return allClock;
        }

        public void setAllClock(String allClock) {
            this.allClock = allClock;
        }
    }

    /**
     * One match in list_title, with the same fields and keys as SearchListTrueName; a change to
     * the reply format has to be made in both classes.
     */
    public class SearchListTitle {
        String dateline;
        String truename;

        /**
         * Placed above the habitId field it returns; member order does not matter in Java.
         */
        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        @SerializedName("avatar_url")
        String avatarUrl;
        @SerializedName("tag_name")
        String tagName;
        /**
         * The key is allClock as written, unlike the snake_case keys around it.
         */
        String allClock;
        @SerializedName("h_title")
        String hTitle;
        @SerializedName("h_description")
        String hDescription;
        @SerializedName("habit_id")
        String habitId;
        @SerializedName("tag")
        String tag;
        @SerializedName("h_total")
        String hTotal;
        @SerializedName("coach_id")
        String coachId;

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String gethTotal() {
            return hTotal;
        }

        public void sethTotal(String hTotal) {
            this.hTotal = hTotal;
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

        public String getAllClock() {
            return allClock;
        }

        public void setAllClock(String allClock) {
            this.allClock = allClock;
        }
    }
}
