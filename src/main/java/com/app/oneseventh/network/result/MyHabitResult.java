/*
 * Models a paged habit list: total is a count and list holds one MyHabitList per entry, with ids,
 * title, clock and end-time values, cycle settings, tag and hour. Gson reads snake_case keys
 * through @SerializedName and the rest, clock, endtime, istrue, weekNum and hour, by field name.
 * Every value except total stays a String, so any numeric or boolean use needs parsing by the
 * caller.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class MyHabitResult {
    int total;
    /**
     * Left null when the response omits list, because no empty array is assigned; check before
     * iterating.
     */
    MyHabitList[] list;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public MyHabitList[] getList() {
        return list;
    }

    public void setList(MyHabitList[] list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing MyHabitResult.
     */
    public class MyHabitList{
        @SerializedName("mh_id")
        String mhId;
        @SerializedName("member_id")
        String memberId;
        @SerializedName("habit_id")
        String habitId;
        String clock;
        String endtime;
        @SerializedName("h_title")
        String hTitle;
        /**
         * Held as text, not a boolean; compare its String value when testing it.
         */
        String istrue;
        @SerializedName("cycle_num")
        String cycleNum;
        /**
         * weekNum has no annotation, so it is matched to a JSON key spelled exactly weekNum,
         * unlike the snake_case keys around it.
         */
        String weekNum;
        @SerializedName("tag_id")
        String tagId;
        @SerializedName("cycle_time")
        String cycleTime;
        /**
         * Kept as the String received; its format is not checked here.
         */
        String hour;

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

        public String getClock() {
            return clock;
        }

        public void setClock(String clock) {
            this.clock = clock;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String gethTitle() {
            return hTitle;
        }

        public void sethTitle(String hTitle) {
            this.hTitle = hTitle;
        }

        public String getIstrue() {
            return istrue;
        }

        public void setIstrue(String istrue) {
            this.istrue = istrue;
        }

        public String getCycleNum() {
            return cycleNum;
        }

        public void setCycleNum(String cycleNum) {
            this.cycleNum = cycleNum;
        }

        public String getWeekNum() {
            return weekNum;
        }

        public void setWeekNum(String weekNum) {
            this.weekNum = weekNum;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getCycleTime() {
            return cycleTime;
        }

        public void setCycleTime(String cycleTime) {
            this.cycleTime = cycleTime;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }
    }
}
