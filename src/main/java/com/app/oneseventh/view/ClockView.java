/*
 * Adds a no-argument onSuccess callback to the inherited load and error hooks.
 */
package com.app.oneseventh.view;

public interface ClockView extends ActivityView {
    void onSuccess();
}
