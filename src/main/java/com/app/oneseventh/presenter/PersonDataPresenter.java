/*
 * Declares a fetch and a load-more call, both keyed only by member id.
 */
package com.app.oneseventh.presenter;

public interface PersonDataPresenter extends Presenter {
    void getPersonData(String memberId);
    void getLoadMore(String memberId);
}
