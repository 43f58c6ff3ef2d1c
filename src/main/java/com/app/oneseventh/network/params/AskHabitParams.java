/*
 * Builds the parameter map for asking a question about a habit from a member id, a habit id and
 * the question text.
 */
package com.app.oneseventh.network.params;

/**
 *  提问的参数
 */
public class AskHabitParams extends BaseParams {

    public static final String MEMBERID = "member_id";
    public static final String HABITID = "habit_id";
    public static final String HQUESTION = "h_question";

    public static class Builder {

        public String member_id;
        public String habit_id;
        public String h_question;

        public Builder habitId(String habit_id) {
            this.habit_id = habit_id;
            return this;
        }

        public Builder memberId(String member_id) {
            this.member_id = member_id;
            return this;
        }

        public Builder hQuestion(String h_question) {
            this.h_question = h_question;
            return this;
        }

        /**
         * This build step is named like the class; each call makes a fresh map from the current
         * fields.
         */
        public AskHabitParams Builder() {
            return new AskHabitParams(this);
        }
    }

    /**
     * Unset fields are still put, with null values.
     */
    public AskHabitParams(Builder builder) {
        put(HABITID, builder.habit_id);
        put(MEMBERID, builder.member_id);
        put(HQUESTION, builder.h_question);
    }
}
