/*
 * Declares nothing of its own; implementers only get load and error callbacks.
 */
package com.app.oneseventh.view;

public interface BoundWeChatView extends ActivityView {

}
