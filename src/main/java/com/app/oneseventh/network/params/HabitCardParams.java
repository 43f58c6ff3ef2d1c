/*
 * Builds the request parameters for a single habit id. The Builder stores the id, and its
 * Builder() method passes the builder to the constructor, which stores the id with put under
 * "habit_id".
 */
package com.app.oneseventh.network.params;

public class HabitCardParams extends BaseParams {

    public static final String HABITID = "habit_id";

    public HabitCardParams(HabitCardParams.Builder builder) {
        put(HABITID, builder.habit_id);
    }

    public static class Builder {
        public String habit_id;

        public HabitCardParams.Builder habitId(String value) {
            this.habit_id = value;
            return this;
        }

        public HabitCardParams Builder() {
            return new HabitCardParams(this);
        }
    }
}
