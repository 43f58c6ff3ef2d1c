/*
 * Declares a fetch and a load-more call, both taking member id and habit id.
 */
package com.app.oneseventh.presenter;

public interface IfJoinedPresenter extends Presenter {
    public void getIfJoined(String memberId, String habitId);
    public void getLoadMore(String memberId,String habitId);
}
