/*
 * Holds the values returned after joining a habit: h_total, mh_id, h_title and habit_id, each
 * mapped by Gson to a camelCase String field. Getters and setters only read and write those
 * fields.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class JoinHabitResult  {
    @SerializedName("h_total")
    String hTotal;
    @SerializedName("mh_id")
    String mhId;
    @SerializedName("h_title")
    String hTitle;
    @SerializedName("habit_id")
    String habitId;

    public String gethTotal() {
        return hTotal;
    }

    public void sethTotal(String hTotal) {
        this.hTotal = hTotal;
    }

    public String getMhId() {
        return mhId;
    }

    public void setMhId(String mhId) {
        this.mhId = mhId;
    }

    public String gethTitle() {
        return hTitle;
    }

    public void sethTitle(String hTitle) {
        this.hTitle = hTitle;
    }

    public String getHabitId() {
        return habitId;
    }

    public void setHabitId(String habitId) {
        this.habitId = habitId;
    }
}
