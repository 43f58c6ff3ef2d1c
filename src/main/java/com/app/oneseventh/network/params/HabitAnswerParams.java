/*
 * Packs a question id, a member id and an answer text into the parameter set inherited from
 * BaseParams. Callers fill a Builder through chained setters, then call its Builder() method,
 * which hands the builder to the constructor. The constructor copies each field under its key with
 * put.
 */
package com.app.oneseventh.network.params;

public class HabitAnswerParams extends BaseParams {

    public static final String QUESTIONID = "question_id";
    public static final String MEMBERID = "member_id";
    public static final String HANSWER = "h_answer";

    /**
     * Each builder field goes in as it stands, so a setter that was never called passes null to
     * put.
     */
    public HabitAnswerParams(Builder builder) {
        put(QUESTIONID, builder.question_id);
        put(MEMBERID, builder.member_id);
        put(HANSWER, builder.h_answer);
    }

    public static class Builder {
        public String question_id;
        public String member_id;
        public String h_answer;

        public HabitAnswerParams.Builder questionId(String value) {
            this.question_id = value;
            return this;
        }

        public HabitAnswerParams.Builder memberId(String value) {
            this.member_id = value;
            return this;
        }

        public HabitAnswerParams.Builder hAnswer(String value) {
            this.h_answer = value;
            return this;
        }

        public HabitAnswerParams Builder() {
            return new HabitAnswerParams(this);
        }
    }
}
