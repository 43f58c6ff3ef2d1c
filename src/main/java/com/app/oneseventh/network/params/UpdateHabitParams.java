/*
 * Carries an "mh_id" value plus cycle count, time and week settings, all as Strings. The Builder
 * gathers them through chained setters. Its Builder() method passes the builder to the
 * constructor, which puts each value into BaseParams under its snake_case key.
 */
package com.app.oneseventh.network.params;

public class UpdateHabitParams extends BaseParams {

    public static final String MHID = "mh_id";
    public static final String CYCLENUM = "cycle_num";
    public static final String CYCLETIME = "cycle_time";
    public static final String CYCLEWEEK = "cycle_week";

    /**
     * Every field is put, including unset ones as null, so even a partial change still calls put
     * for all four keys.
     */
    public UpdateHabitParams(Builder builder) {
        put(MHID, builder.mh_id);
        put(CYCLENUM, builder.cycle_num);
        put(CYCLETIME, builder.cycle_time);
        put(CYCLEWEEK, builder.cycle_week);
    }

    public static class Builder {
        public String mh_id;
        public String cycle_num;
        public String cycle_time;
        public String cycle_week;

        /**
         * This setter keeps the snake_case name mh_id while the others use camelCase, so callers
         * must use it exactly as spelled.
         */
        public UpdateHabitParams.Builder mh_id(String value) {
            this.mh_id = value;
            return this;
        }

        public UpdateHabitParams.Builder cycleNum(String value) {
            this.cycle_num = value;
            return this;
        }

        public UpdateHabitParams.Builder cycleTime(String value) {
            this.cycle_time = value;
            return this;
        }

        public UpdateHabitParams.Builder cycleWeek(String value) {
            this.cycle_week = value;
            return this;
        }

        public UpdateHabitParams Builder() {
            return new UpdateHabitParams(this);
        }
    }
}
