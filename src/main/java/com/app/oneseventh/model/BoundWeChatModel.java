/*
 * Declares one method, onBoundWeChatModel, taking no arguments and returning nothing.
 */
package com.app.oneseventh.model;

public interface BoundWeChatModel {
    void onBoundWeChatModel();
}
