/*
 * Builds the parameter map for adding a habit. Seven text values set on the Builder are copied
 * under fixed keys when its Builder method is called, and because BaseParams is a Map the result
 * can serve as AbsRequest's PARAMS.
 */
package com.app.oneseventh.network.params;

/**
 *  添加习惯参数
 */
public class AddHabitParams extends BaseParams {
    public static final String MEMBERID  =  "member_id";
    public static final String HTITLE  = "h_title";
    public static final String HDESCRIPTION  = "h_description";
    public static final String TAGID   = "tag_id";
    public static final String CYCLENUM  = "cycle_num";
    public static final String CYCLETIME  = "cycle_time";
    public static final String CYCLEWEEK  = "cycle_week";

    public static class Builder {
        public String member_id;
        public String h_title;
        public String h_description;
        public String tag_id;
        public String cycle_num;
        public String cycle_time;
        public String cycle_week;

        public Builder memberId(String member_id) {
            this.member_id = member_id;
            return this;
        }

        public Builder hTitle(String h_title) {
            this.h_title = h_title;
            return this;
        }

        public Builder hDescription(String h_description) {
            this.h_description = h_description;
            return this;
        }

        public Builder tagId(String tag_id) {
            this.tag_id = tag_id;
            return this;
        }

        public Builder cycleNum(String cycle_num){
            this.cycle_num=cycle_num;
            return this;
        }
        public Builder cycleTime(String cycle_time){
            this.cycle_time=cycle_time;
            return this;
        }
        public Builder cycleWeek(String cycle_week){
            this.cycle_week=cycle_week;
            return this;
        }

        /**
         * Acts as the build call. The map reflects the fields at that moment, and later setter
         * calls on this Builder do not change it.
         */
        public AddHabitParams Builder() {
            return new AddHabitParams(this);
        }

    }

    /**
     * All seven keys are written whether or not their setters ran, so an unset field is stored as
     * a key with a null value. A caller that needs a key left out must remove it from the map
     * afterwards.
     */
    public AddHabitParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(HTITLE, builder.h_title);
        put(HDESCRIPTION, builder.h_description);
        put(TAGID,  builder.tag_id);
        put(CYCLENUM,  builder.cycle_num);
        put(CYCLETIME,  builder.cycle_time);
        put(CYCLEWEEK,  builder.cycle_week);
    }
}
