// Stand-in for Volley's NoConnectionError, written from the app's calls. The server could not be reached.
package com.android.volley.error;

public class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
