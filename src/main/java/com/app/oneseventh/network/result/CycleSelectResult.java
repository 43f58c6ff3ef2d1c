/*
 * Carries three cycle settings from a response, cycle_num, cycle_time and cycle_week, each mapped
 * by Gson onto a camelCase String field. The getters and setters only read and write those fields,
 * with no parsing or validation.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class CycleSelectResult {

    @SerializedName("cycle_num")
    String cycleNum;
    @SerializedName("cycle_time")
    String cycleTime;
    @SerializedName("cycle_week")
    String cycleWeek;

    public String getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(String cycleNum) {
        this.cycleNum = cycleNum;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getCycleWeek() {
        return cycleWeek;
    }

    public void setCycleWeek(String cycleWeek) {
        this.cycleWeek = cycleWeek;
    }
}
