/*
 * Builds the parameter map for a binding request from six text values; among these params classes
 * it is the only one with a password entry.
 */
package com.app.oneseventh.network.params;

/**
 *  绑定提交参数
 */
public class BindMemberParams extends BaseParams {
    public static final String MEMBERID="member_id";
    public static final String UNIONID="unionid";
    public static final String PHONE="phone";
    public static final String CODE="code";
    public static final String TYPE="type";
    /**
     * AbsRequest.maskSecrets looks for exactly this key, so renaming it would put the real
     * password in the request log.
     */
    public static final String PASSWORD="password";

    public static class Builder{
        public String member_id;
        public String unionid;
        public String phone;
        public String code;
        public String type;
        public String password;

        public Builder memberId(String member_id){
            this.member_id=member_id;
            return this;
        }

        public Builder unionid(String unionid){
            this.unionid=unionid;
            return this;
        }

        public Builder phone(String phone){
            this.phone=phone;
            return this;
        }

        public Builder code(String code){
            this.code=code;
            return this;
        }

        public Builder type(String type){
            this.type=type;
            return this;
        }

        public Builder password(String password){
            this.password=password;
            return this;
        }

        public BindMemberParams Builder(){
            return new BindMemberParams(this);
        }
    }

    /**
     * Puts all six keys, with null for any setter not called. A null password still has its key,
     * so the log shows *** for it too.
     */
    public BindMemberParams(Builder builder){
        put(MEMBERID,builder.member_id);
        put(UNIONID,builder.unionid);
        put(PHONE,builder.phone);
        put(CODE,builder.code);
        put(TYPE,builder.type);
        put(PASSWORD,builder.password);
    }
}
