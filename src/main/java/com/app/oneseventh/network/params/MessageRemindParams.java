/*
 * Carries a member id and a "remind" value into BaseParams. The Builder's setters may be called in
 * either order, because each one only stores its value and returns the same builder. Builder()
 * then makes the params, and the constructor puts both values.
 */
package com.app.oneseventh.network.params;

public class MessageRemindParams extends BaseParams {

    public static final String MEMBERID = "member_id";
    public static final String REMIND = "remind";

    public MessageRemindParams(Builder builder) {
        put(MEMBERID, builder.member_id);
        put(REMIND, builder.remind);
    }

    public static class Builder {
        public String member_id;
        public String remind;

        public Builder remind(String value) {
            this.remind = value;
            return this;
        }

        public Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public MessageRemindParams Builder() {
            return new MessageRemindParams(this);
        }
    }
}
