/*
 * Builds the paged parameter map for a post's comment list, keyed by community_id.
 */
package com.app.oneseventh.network.params;

/**
 *   动态的评论列表参数
 */
public class CommentListParams extends BaseParams {
    public static final String COMMUNITYID="community_id";
    public static final String P="p";
    public static final String SIZE="size";
    public static class Builder{
        public String community_id;
        public String p;
        public String size;

        public Builder communityId(String community_id){
            this.community_id=community_id;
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

        public CommentListParams Builder(){
            return new CommentListParams(this);
        }
    }
    /**
     * p and size carry the page number and the page size as strings; nothing here checks that they
     * are numeric, and missing values are stored as nulls.
     */
    public CommentListParams(Builder builder){
        put(COMMUNITYID,builder.community_id);
        put(P,builder.p);
        put(SIZE,builder.size);
    }
}
