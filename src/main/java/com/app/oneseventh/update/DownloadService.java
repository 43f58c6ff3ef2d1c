/*
 * Downloads an update package in the background from a URL handed over when the service is bound.
 * onBind stores the intent's "url" extra and returns the one DownloadBinder. The bound screen then
 * calls start(), which runs the copy loop on a new thread. Callers can poll isCanceled() to see
 * whether the download failed. The download thread and the binder's caller share apkUrl and the
 * canceled flag, so onBind must run before start() for the thread to read a URL.
 */
package com.app.oneseventh.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载更新安装包：绑定时取intent的"url"，binder.start()后在子线程下载到应用外部文件目录
 * (没有时用缓存目录)下的update.apk；下载失败isCanceled()为true。结束后stopSelf，解绑后服务退出。
 */
public class DownloadService extends Service {

    private static final String APK_NAME = "update.apk";

    /**
     * The same binder instance is returned to every bind, so all clients share one download thread
     * and one failure flag.
     */
    private DownloadBinder binder = new DownloadBinder();
    /**
     * The next start() downloads from whichever URL the latest bind stored.
     */
    private String apkUrl;
    /**
     * Kept so start() can tell whether a download is still running.
     */
    private Thread downLoadThread;
    /**
     * Volatile because the download thread writes it and a different thread reads it through
     * isCanceled().
     */
    private volatile boolean canceled;

    public class DownloadBinder extends Binder {

        /**
         * 开始下载；正在下载时不重复开始
         */
        public void start() {
            // A thread that has finished lets a new start() begin a fresh download, which writes
            // over the same file.
            if (downLoadThread == null || !downLoadThread.isAlive()) {
                // Cleared before each run, so an earlier failure is not reported for the new
                // attempt.
                canceled = false;
                downLoadThread = new Thread(mdownApkRunnable);
                downLoadThread.start();
            }
        }

        /**
         * False both before any start and while a download runs, so false does not mean the file
         * is complete.
         */
        public boolean isCanceled() {
            return canceled;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        apkUrl = intent.getStringExtra("url");
        return binder;
    }

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // A malformed URL, or an HTTP error status raised by getInputStream, ends up in
                // the IOException branch below.
                HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                InputStream is = conn.getInputStream();
                File dir = getExternalFilesDir(null);
                // The fixed name means each download replaces the previous update.apk.
                OutputStream fos = new FileOutputStream(new File(dir != null ? dir : getCacheDir(), APK_NAME));
                byte[] buf = new byte[4096];
                int numread;
                // read may return fewer than 4096 bytes, so only numread bytes are written; -1
                // marks the end of the stream.
                while ((numread = is.read(buf)) != -1) {
                    fos.write(buf, 0, numread);
                }
                fos.close();
                is.close();
                conn.disconnect();
            } catch (IOException e) {
                canceled = true;
            }
            // Runs after both success and failure; the service only goes away once it is also
            // unbound.
            stopSelf();
        }
    };
}
