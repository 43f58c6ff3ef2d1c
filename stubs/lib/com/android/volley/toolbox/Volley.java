// Stand-in for Volley's Volley factory, written from the app's calls.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    /** A queue that sends over HttpURLConnection; the context is not needed for that. */
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
