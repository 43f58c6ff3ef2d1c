/*
 * Reply to a habit update, holding the habit_id and h_title keys mapped by Gson through
 * SerializedName; each stays null when its key is missing.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class UpdateHabitResult {
    @SerializedName("habit_id")
    String habitId;
    @SerializedName("h_title")
    String hTitle;

    public String getHabitId() {
        return habitId;
    }

    public void setHabitId(String habitId) {
        this.habitId = habitId;
    }

    public String gethTitle() {
        return hTitle;
    }

    public void sethTitle(String hTitle) {
        this.hTitle = hTitle;
    }
}
