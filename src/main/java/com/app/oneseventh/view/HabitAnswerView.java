/*
 * Adds a no-argument getHabitAnswer callback to the inherited load and error hooks.
 */
package com.app.oneseventh.view;

public interface HabitAnswerView extends ActivityView {
    void getHabitAnswer();
}
