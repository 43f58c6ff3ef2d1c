package com.app.oneseventh.presenter;

/**
 * getLoadMore takes a habitId rather than a nextId cursor.
 */
public interface PersonDataPresenter extends Presenter {
    void getPersonData(String push);
    void getLoadMore(String habitId);
}
