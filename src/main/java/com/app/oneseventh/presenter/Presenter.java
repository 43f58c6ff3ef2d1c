/*
 * Lifecycle hooks onResume and onDestroy that each presenter interface here inherits alongside its
 * own request methods.
 */
package com.app.oneseventh.presenter;

public interface Presenter {
    void onResume();

    void onDestroy();
}
