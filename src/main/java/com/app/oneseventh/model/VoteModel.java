package com.app.oneseventh.model;

import com.app.oneseventh.network.result.VoteResult;

public interface VoteModel {
    interface VoteListener{
        void onSuccess(VoteResult voteResult);
        void onError();
    }

    /**
     * user_id precedes judge_id; both are Strings, so a swap compiles.
     */
    void getVote(String user_id,String judge_id,VoteListener voteListener);

}
