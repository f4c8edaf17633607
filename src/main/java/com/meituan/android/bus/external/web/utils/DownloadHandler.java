/*
 * Receives WebView download requests, queues each one with DownloadManager to be saved under the
 * public Downloads folder, and records the queued id. The first request registers a completion
 * receiver on the application context. On each completion broadcast, the receiver handles only ids
 * it recorded and asks the host to open the finished file with a view intent. The receiver and the
 * registration flag are exposed, and the handler itself never unregisters the receiver.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands the page's downloads to the system DownloadManager and opens each finished file.
 */
public class DownloadHandler implements DownloadListener {
    private final ISuperWebHost host;
    private boolean registered;
    /**
     * Ids queued by this handler that have not completed yet; the receiver removes each one when
     * its completion broadcast arrives.
     */
    private final Set<Long> downloadIds = new HashSet<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // remove returns false for the default -1 and for ids not queued here, so those
            // broadcasts are skipped; removing the id also stops a repeated broadcast from opening
            // the file twice.
            if (!downloadIds.remove(id)) {
                return;
            }
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri file = dm == null ? null : dm.getUriForDownloadedFile(id);
            if (file != null) {
                Intent open = new Intent(Intent.ACTION_VIEW);
                open.setDataAndType(file, dm.getMimeTypeForDownloadedFile(id));
                // The content URI is readable by the receiving app only through this flag.
                open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    host.startActivity(open);
                } catch (Exception ignored) {
                    // no app opens this type
                }
            }
        }
    };

    public DownloadHandler(ISuperWebHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Context appContext = host.getContext().getApplicationContext();
        DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return;
        }
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadIds.add(dm.enqueue(request));
        // The flag makes the receiver register once, so later downloads reuse it instead of adding
        // it again.
        if (!registered) {
            appContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            registered = true;
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
