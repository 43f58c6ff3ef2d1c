// Stand-in for Volley's Cache, written from the app's calls: only the Entry that
// HttpHeaderParser.parseCacheHeaders returns and Response.success takes. Nothing is cached.
package com.android.volley;

public final class Cache {

    public static class Entry {
    }
}
