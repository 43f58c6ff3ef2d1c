// Stand-in for Volley's DefaultRetryPolicy, written from the app's calls.
package com.android.volley;

import com.android.volley.error.VolleyError;

/**
 * Retries as Volley's does, but has no default constructor or getCurrentRetryCount.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    private int mTimeoutMs;
    private int mRetryCount;
    private final int mMaxRetries;
    private final float mBackoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mTimeoutMs = initialTimeoutMs;
        mMaxRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() { return mTimeoutMs; }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (++mRetryCount > mMaxRetries) throw error;
        mTimeoutMs += (int) (mTimeoutMs * mBackoffMultiplier);
    }
}
