/*
 * Pairs a habit id with a habit description. The Builder collects both through habitId(...) and
 * hDescription(...). Its Builder() method passes the builder to the constructor, which puts the
 * values under "habit_id" and "h_description" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class UpdateDescriptionParams extends BaseParams {

    public static final String HABITID = "habit_id";
    public static final String HDESCRIPTION = "h_description";

    public UpdateDescriptionParams(UpdateDescriptionParams.Builder builder) {
        put(HABITID, builder.habit_id);
        // The description text is put unchanged, so it goes through with whatever length and
        // characters the caller supplied.
        put(HDESCRIPTION, builder.h_description);
    }

    public static class Builder {
        public String habit_id;
        public String h_description;

        public UpdateDescriptionParams.Builder habitId(String value) {
            this.habit_id = value;
            return this;
        }

        public UpdateDescriptionParams.Builder hDescription(String value) {
            this.h_description = value;
            return this;
        }

        public UpdateDescriptionParams Builder() {
            return new UpdateDescriptionParams(this);
        }
    }
}
