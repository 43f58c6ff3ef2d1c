/*
 * Has the same single-key shape as HabitCardParams. The Builder holds a habit id, its Builder()
 * method creates the params, and the constructor puts the id under "habit_id". An id that was
 * never set goes in as null.
 */
package com.app.oneseventh.network.params;

public class HabitIntroductionParams extends BaseParams {

    public static final String HABITID = "habit_id";

    public HabitIntroductionParams(HabitIntroductionParams.Builder builder) {
        put(HABITID, builder.habit_id);
    }

    public static class Builder {
        public String habit_id;

        public HabitIntroductionParams.Builder habitId(String value) {
            this.habit_id = value;
            return this;
        }

        public HabitIntroductionParams Builder() {
            return new HabitIntroductionParams(this);
        }
    }
}
