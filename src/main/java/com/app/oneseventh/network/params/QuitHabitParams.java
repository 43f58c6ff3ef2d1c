/*
 * Holds one "mh_id" value. The Builder's mhId(...) stores it, Builder() builds the params, and the
 * constructor puts the value under "mh_id" in BaseParams.
 */
package com.app.oneseventh.network.params;

public class QuitHabitParams extends BaseParams {

    public static final String MHID = "mh_id";

    public QuitHabitParams(QuitHabitParams.Builder builder) {
        put(MHID, builder.mh_id);
    }

    public static class Builder {
        public String mh_id;

        public QuitHabitParams.Builder mhId(String value) {
            this.mh_id = value;
            return this;
        }

        public QuitHabitParams Builder() {
            return new QuitHabitParams(this);
        }
    }
}
