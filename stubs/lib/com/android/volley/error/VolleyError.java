// Stand-in for Volley's VolleyError, written from the app's calls.
package com.android.volley.error;

public class VolleyError extends Exception {
    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
