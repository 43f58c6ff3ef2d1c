package com.app.oneseventh.model;

import com.app.oneseventh.network.result.VoteResult;

public interface VoteModel {
    interface VoteListener{
        void onSuccess(VoteResult voteResult);
        void onError();
    }

    /**
     * memberId precedes communityId; both are Strings, so a swap compiles.
     */
    void getVote(String memberId,String communityId,VoteListener voteListener);

}
