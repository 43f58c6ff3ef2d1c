/*
 * Declares a fetch with no parameters, answered through TopImageListener with a TopImageResult, or
 * with onError on failure.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.TopImageResult;

public interface TopImageModel {
    interface TopImageListener{
        void onSuccess(TopImageResult topImageResult);
        void onError();
    }

    void getImage(TopImageListener topImageListener);
}
