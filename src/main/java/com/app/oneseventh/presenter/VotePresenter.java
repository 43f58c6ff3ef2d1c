package com.app.oneseventh.presenter;

public interface VotePresenter extends Presenter {
    /**
     * Both the vote and the unionId are passed as Strings.
     */
    void getVote(String vote,String unionId);


}
