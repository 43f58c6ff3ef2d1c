/*
 * Declares a single no-argument call named getBoundWeChat, on top of the lifecycle hooks.
 */
package com.app.oneseventh.presenter;

public interface BoundWeChatPresenter extends Presenter {
    public void getBoundWeChat();
}
