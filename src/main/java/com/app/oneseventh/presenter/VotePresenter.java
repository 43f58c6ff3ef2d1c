/*
 * Declares a vote request for a community entry by a member.
 */
package com.app.oneseventh.presenter;

public interface VotePresenter extends Presenter {
    void getVote(String communityId,String memberId);


}
