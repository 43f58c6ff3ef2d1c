/*
 * Declares one Clock call taking a member-habit id and member id.
 */
package com.app.oneseventh.presenter;

public interface ClockPresenter extends Presenter {
    public void Clock(String mhId,String memberId);
}
