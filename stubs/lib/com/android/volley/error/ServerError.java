// Stand-in for Volley's ServerError, written from the app's calls. The server answered with an HTTP error status.
package com.android.volley.error;

public class ServerError extends VolleyError {
    public ServerError() {
    }
}
