/*
 * Holds two identifiers from a habit-creation response, filled by Gson from the JSON keys mh_id
 * and habit_id into mhId and habitId.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class AddHabitResult {
    @SerializedName("mh_id")
    String mhId;
    @SerializedName("habit_id")
    String habitId;

    public String getMhId() {
        return mhId;
    }

    public void setMhId(String mhId) {
        this.mhId = mhId;
    }

    public String getHabitId() {
        return habitId;
    }

    public void setHabitId(String habitId) {
        this.habitId = habitId;
    }

}
