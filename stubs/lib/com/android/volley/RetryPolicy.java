// Stand-in for Volley's RetryPolicy, written from the app's calls.
package com.android.volley;

import com.android.volley.error.VolleyError;

public interface RetryPolicy {
    int getCurrentTimeout();

    /** Makes ready for another try, or throws the error when no tries are left. */
    void retry(VolleyError error) throws VolleyError;
}
