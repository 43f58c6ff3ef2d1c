/*
 * Holds status values from a habit membership check response: isClock, mhId, totals, week counters
 * and tagId, all as Strings. Gson maps mh_id, h_total, weekNum_cycle and tag_id by annotation and
 * uses field names for isClock, allClock and weekNum.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class IfJoinedResult {

    /**
     * A String rather than a boolean, so callers compare its text instead of testing it directly.
     */
    String isClock;
    @SerializedName("mh_id")
    String mhId;
    @SerializedName("h_total")
    String hTotal;
    String allClock;
    /**
     * weekNum comes from the weekNum key and weekNumCycle from weekNum_cycle; they are separate
     * values.
     */
    String weekNum;
    @SerializedName("weekNum_cycle")
    String weekNumCycle;
    @SerializedName("tag_id")
    String tagId;

    public String gethTotal() {
        return hTotal;
    }

    public void sethTotal(String hTotal) {
        this.hTotal = hTotal;
    }

    public String getAllClock() {
        return allClock;
    }

    public void setAllClock(String allClock) {
        this.allClock = allClock;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public String getWeekNumCycle() {
        return weekNumCycle;
    }

    public void setWeekNumCycle(String weekNumCycle) {
        this.weekNumCycle = weekNumCycle;
    }

    public String getMhId() {
        return mhId;
    }

    public void setMhId(String mhId) {
        this.mhId = mhId;
    }

    public String getIsClock() {
        return isClock;
    }

    public void setIsClock(String isClock) {
        this.isClock = isClock;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
