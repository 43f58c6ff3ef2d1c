package com.app.oneseventh.network.frame.exception;

import com.android.volley.error.VolleyError;

/**
 * Thrown by AbsRequest.parseHeaders when the code header is not 200; msg is the message header.
 */
public class HeaderCodeError extends VolleyError {
    private int statusCode;

    public HeaderCodeError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
