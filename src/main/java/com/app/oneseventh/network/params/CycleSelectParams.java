/*
 * Builds the parameter map for choosing a cycle from a habit id and the mh_id value.
 */
package com.app.oneseventh.network.params;

/**
 * 周期选择参数
 */
public class CycleSelectParams extends BaseParams {
    public static final String HABITID = "habit_id";
    public static final String MHID = "mh_id";

    public static class Builder {
        public String habit_id;
        public String mh_id;

        public Builder habitId(String habit_id) {
            this.habit_id = habit_id;
            return this;
        }

        public Builder mhId(String mh_id) {
            this.mh_id = mh_id;
            return this;
        }

        public CycleSelectParams Builder() {
            return new CycleSelectParams(this);
        }
    }

    /**
     * Both keys are put every time; a field that was never set is stored as null.
     */
    public CycleSelectParams(Builder builder) {
        put(HABITID, builder.habit_id);
        put(MHID, builder.mh_id);
    }
}
