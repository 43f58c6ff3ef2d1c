/*
 * Builds the parameter map for a paged list of answers to one question.
 */
package com.app.oneseventh.network.params;

/*
 *  答案列表参数
 */
public class AnswerListParams extends BaseParams {
    public static final String QUESTIONID="question_id";
    public static final String P="p";
    public static final String SIZE="size";
    public static class Builder{
        public String question_id;
        public String page;
        public String size;
        public Builder questionId(String question_id){
            this.question_id=question_id;
            return this;
        }
        public Builder page(String page){
            this.page=page;
            return this;
        }
        public Builder size(String size){
            this.size=size;
            return this;
        }
        public AnswerListParams Builder(){
            return new AnswerListParams(this);
        }
    }

    /**
     * The builder's page field is stored under the short key p, next to question_id and size;
     * unset fields go in as null values.
     */
    public AnswerListParams(Builder builder){
        put(QUESTIONID,builder.question_id);
        put(P,builder.page);
        put(SIZE,builder.size);
    }
}
