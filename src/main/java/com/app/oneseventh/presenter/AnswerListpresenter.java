package com.app.oneseventh.presenter;

/**
 * nextId replaces habitid when loading more, so the first call must come before any paging call.
 */
public interface AnswerListpresenter extends Presenter {
    public void getAnswerList(String userid,String token,String habitid);
    public void getLoadMore(String userid,String token,String nextId);
}
