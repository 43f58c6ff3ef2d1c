/*
 * Gathers five values: a habit id, a member id and three cycle settings. All are plain Strings,
 * and the Builder takes them through chained setters in any order. Its Builder() method passes the
 * builder to the constructor, which copies every field into BaseParams under its snake_case key.
 */
package com.app.oneseventh.network.params;

public class JoinHabitParams extends BaseParams {

    public static final String HABITID = "habit_id";
    public static final String MEMBERID = "member_id";
    public static final String CYCLENUM = "cycle_num";
    public static final String CYCLETIME = "cycle_time";
    public static final String CYCLEWEEK = "cycle_week";

    /**
     * No field is checked or converted here. A cycle value such as "3" reaches put exactly as the
     * caller gave it, and an unset one reaches it as null.
     */
    public JoinHabitParams(Builder builder) {
        put(HABITID, builder.habit_id);
        put(MEMBERID, builder.member_id);
        put(CYCLENUM, builder.cycle_num);
        put(CYCLETIME, builder.cycle_time);
        put(CYCLEWEEK, builder.cycle_week);
    }

    public static class Builder {
        public String habit_id;
        public String member_id;
        public String cycle_num;
        public String cycle_time;
        public String cycle_week;

        public JoinHabitParams.Builder habitId(String value) {
            this.habit_id = value;
            return this;
        }

        public JoinHabitParams.Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public JoinHabitParams.Builder cycleNum(String value) {
            this.cycle_num = value;
            return this;
        }

        public JoinHabitParams.Builder cycleTime(String value) {
            this.cycle_time = value;
            return this;
        }

        public JoinHabitParams.Builder cycleWeek(String value) {
            this.cycle_week = value;
            return this;
        }

        public JoinHabitParams Builder() {
            return new JoinHabitParams(this);
        }
    }
}
