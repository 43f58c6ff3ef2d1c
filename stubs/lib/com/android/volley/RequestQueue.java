// Stand-in for Volley's RequestQueue, written from the app's calls: each added request is sent
// over HttpURLConnection on a worker thread, then parsed with its parseNetworkResponse and
// delivered on the main looper in one step, so the static Code.code a reply's parse sets is still
// the one its listener reads when other replies arrive at once. No cache.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Unlike Volley's queue, which needs start() and runs a cache thread plus a fixed pool of network
 * threads, each add is sent at once on its own pooled thread, and parseNetworkResponse runs on the
 * main looper instead of a network thread.
 */
public class RequestQueue {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "volley-worker");
            t.setDaemon(true);
            return t;
        }
    });

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> mCurrent = Collections.synchronizedSet(new HashSet<Request<?>>());

    public <T> Request<T> add(final Request<T> request) {
        mCurrent.add(request);
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                dispatch(request);
            }
        });
        return request;
    }

    /** Cancelled requests are neither sent (if still waiting) nor delivered. */
    public void cancelAll(Object tag) {
        synchronized (mCurrent) {
            for (Request<?> r : mCurrent) {
                // Tags match by equals, where Volley compares by identity; a null tag throws
                // NullPointerException here but IllegalArgumentException in Volley.
                if (tag.equals(r.getTag())) r.cancel();
            }
        }
    }

    private <T> void dispatch(final Request<T> request) {
        NetworkResponse network = null;
        Response<T> response = null;
        try {
            if (request.isCanceled()) {
                mCurrent.remove(request);
                return;
            }
            network = perform(request);
        } catch (VolleyError e) {
            response = Response.error(e);
        } catch (Exception e) {
            response = Response.error(new VolleyError(e));
        }
        final NetworkResponse received = network;
        final Response<T> failed = response;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mCurrent.remove(request);
                if (request.isCanceled()) return;
                Response<T> delivered = failed;
                if (delivered == null) {
                    try {
                        delivered = request.parseNetworkResponse(received);
                    } catch (Exception e) {
                        delivered = Response.error(new VolleyError(e));
                    }
                }
                if (delivered.isSuccess()) request.deliverResponse(delivered.result);
                else request.deliverError(delivered.error);
            }
        });
    }

    /** Timeouts are tried again as the retry policy allows. */
    private NetworkResponse perform(Request<?> request) throws Exception {
        RetryPolicy policy = request.getRetryPolicy();
        while (true) {
            try {
                return send(request, policy.getCurrentTimeout());
            } catch (SocketTimeoutException e) {
                policy.retry(new VolleyError(e));
            }
        }
    }

    private NetworkResponse send(Request<?> request, int timeoutMs) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            byte[] body = request.getBody();
            conn.setRequestMethod(request.getMethod() == Request.Method.POST ? "POST" : "GET");
            if (request.getMethod() == Request.Method.POST) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = conn.getOutputStream();
                if (body != null) out.write(body);
                out.close();
            }
            int status = conn.getResponseCode();
            Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null) headers.put(h.getKey(), h.getValue().get(0));
            }
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) data.write(buf, 0, n);
                in.close();
            }
            NetworkResponse response = new NetworkResponse(status, data.toByteArray(), headers);
            if (status < 200 || status > 299) throw new ServerError();
            return response;
        } catch (SocketTimeoutException | VolleyError e) {
            throw e;
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            conn.disconnect();
        }
    }
}
