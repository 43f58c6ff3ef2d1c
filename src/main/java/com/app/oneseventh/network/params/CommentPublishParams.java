/*
 * Builds the parameter map for posting a comment: who comments, on which post, and the text.
 */
package com.app.oneseventh.network.params;

/**
 *  评论动态参数
 */
public class CommentPublishParams extends BaseParams {
    public static final String MEMBERID="member_id";
    public static final String COMMUNITYID="community_id";
    public static final String COMMENT="comment";
    public static class Builder{
        public String member_id;
        public String community_id;
        public String comment;
        public Builder memberId(String member_id){
            this.member_id=member_id;
            return this;
        }

        public Builder communityId(String community_id){
            this.community_id=community_id;
            return this;
        }

        public Builder comment(String comment){
            this.comment=comment;
            return this;
        }
        /**
         * Build step that copies the three fields into a new map.
         */
        public CommentPublishParams Builder(){
            return new CommentPublishParams(this);
        }

    }
    /**
     * The comment text is stored as given, with no trimming or length check; unset fields are
     * stored as null.
     */
    public CommentPublishParams (Builder builder){
        put(MEMBERID,builder.member_id);
        put(COMMUNITYID,builder.community_id);
        put(COMMENT,builder.comment);

    }
}
