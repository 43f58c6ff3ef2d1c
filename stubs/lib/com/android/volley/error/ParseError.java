// Stand-in for Volley's ParseError, written from the app's calls. A reply that could not be parsed.
package com.android.volley.error;

public class ParseError extends VolleyError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
