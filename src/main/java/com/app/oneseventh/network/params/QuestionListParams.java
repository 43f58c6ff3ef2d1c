/*
 * Builds a paged query with a habit id, a page, a size and a question id. The Builder collects the
 * four Strings, and its Builder() method passes the builder to the constructor, which puts them
 * all into BaseParams. A value the caller leaves unset is still put, as null.
 */
package com.app.oneseventh.network.params;

public class QuestionListParams extends BaseParams {

    public static final String HABITID = "habit_id";
    public static final String P = "p";
    public static final String SIZE = "size";
    public static final String QUESTIONID = "question_id";

    public QuestionListParams(Builder builder) {
        put(HABITID, builder.habitId);
        // The page field is sent under the short key "p".
        put(P, builder.page);
        put(SIZE, builder.size);
        put(QUESTIONID, builder.questionId);
    }

    public static class Builder {
        public String habitId;
        public String page;
        public String size;
        public String questionId;

        public QuestionListParams.Builder habitId(String value) {
            this.habitId = value;
            return this;
        }

        public QuestionListParams.Builder page(String value) {
            this.page = value;
            return this;
        }

        public QuestionListParams.Builder size(String value) {
            this.size = value;
            return this;
        }

        public QuestionListParams.Builder questionId(String value) {
            this.questionId = value;
            return this;
        }

        public QuestionListParams Builder() {
            return new QuestionListParams(this);
        }
    }
}
