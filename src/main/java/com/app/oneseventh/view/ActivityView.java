/*
 * Base callbacks for showing and hiding loading and for error display.
 */
package com.app.oneseventh.view;

public interface ActivityView {

    void showLoad();

    void hideLoad();

    void showError();

}
