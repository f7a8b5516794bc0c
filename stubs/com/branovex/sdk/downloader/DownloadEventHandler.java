// Stand-in for the absent player SDK (not served by any registry here): sends the downloader's events as local broadcasts
// (category com.branovex.intent.downloads, actions com.branovex.downloads.action.*), on its looper.
package com.branovex.sdk.downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DownloadEventHandler extends Handler {
    static final String EXTRA_DOWNLOAD_ID = "com.branovex.downloads.extra.download_id";
    static final String EXTRA_STORAGE_LOW = "com.branovex.downloads.extra.storage_low";

    private Context context;

    public DownloadEventHandler(Looper looper) {
        super(looper);
    }

    /** The context the broadcasts are sent with; set by the DownloadManager that uses this handler. */
    void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void sendDownloadCreated(String id) {
        send(new Intent("com.branovex.downloads.action.created").putExtra(EXTRA_DOWNLOAD_ID, id));
    }

    public void sendDownloadDeleted(String id) {
        send(new Intent("com.branovex.downloads.action.deleted").putExtra(EXTRA_DOWNLOAD_ID, id));
    }

    public void sendNoPending() {
        send(new Intent("com.branovex.downloads.action.no.pending"));
    }

    public void sendStorageLow(boolean storageLow) {
        send(new Intent("com.branovex.downloads.action.storage_low").putExtra(EXTRA_STORAGE_LOW, storageLow));
    }

    public void sendStorageOk() {
        send(new Intent("com.branovex.downloads.action.storage_ok"));
    }

    private void send(final Intent intent) {
        intent.addCategory("com.branovex.intent.downloads");
        post(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        });
    }
}
