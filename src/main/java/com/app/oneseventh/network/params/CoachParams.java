/*
 * Builds the paged parameter map for coach requests from a tag id, a page, a size and a coach id.
 */
package com.app.oneseventh.network.params;

/**
 *  教练的参数
 */
public class CoachParams extends BaseParams {
    public static final String TAGID="tag_id";
    public static final String P="p";
    public static final String SIZE="size";
    public static final String COACHID="coach_id";
    public static class Builder{
        public String tag_id;
        public String p;
        public String size;
        public String coach_id;
        public Builder tagId(String tag_id){
            this.tag_id=tag_id;
            return this;
        }

        public Builder p(String p){
            this.p=p;
            return this;
        }
        public Builder size(String size){
            this.size=size;
            return this;
        }
        public Builder coachId(String coach_id){
            this.coach_id=coach_id;
            return this;
        }
        public CoachParams Builder(){
            return new CoachParams(this);
        }
    }

    /**
     * All four keys are written, so a call that sets only the tag and the paging values still puts
     * coach_id, with a null value.
     */
    public CoachParams(Builder builder){
        put(TAGID,builder.tag_id);
        put(P,builder.p);
        put(SIZE,builder.size);
        put(COACHID,builder.coach_id);
    }
}
