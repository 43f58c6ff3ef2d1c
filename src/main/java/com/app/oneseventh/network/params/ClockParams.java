/*
 * Builds the parameter map for a check-in from the mh_id value and a member id.
 */
package com.app.oneseventh.network.params;

/**
 *  签到参数
 */
public class ClockParams extends BaseParams {
    public static final String MHID = "mh_id";
    public static final String MEMBERID = "member_id";

    public static class Builder {
        public String mh_id;
        public String member_id;

        public Builder mhId(String mh_id) {
            this.mh_id = mh_id;
            return this;
        }

        public Builder memberId(String member_id) {
            this.member_id = member_id;
            return this;
        }

        public ClockParams Builder() {
            return new ClockParams(this);
        }
    }

    /**
     * Both keys are always put; an unset field becomes a null value.
     */
    public ClockParams(Builder builder) {
        put(MHID, builder.mh_id);
        put(MEMBERID, builder.member_id);
    }
}
