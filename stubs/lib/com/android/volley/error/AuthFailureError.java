// Stand-in for Volley's AuthFailureError, written from the app's calls. Thrown by Request.getParams.
package com.android.volley.error;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }
}
