// Stand-in for the absent player SDK (not served by any registry here): keeps the downloads' states in the storage.
// The stand-in has no segment downloader and no DRM licence source: nothing is fetched, and DRM
// downloads are refused. States as DownloadService uses them: 0 and 1 active (1 queued), 4 paused.
package com.branovex.sdk.downloader;

import android.content.Context;
import android.util.Log;

import com.branovex.android.drm.DrmConfiguration;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.player.DrmLicenseLoader;

import java.io.File;
import java.io.IOException;

public class DownloadManager {
    private final Context context;
    private final DownloadStorage storage;
    private final NetworkConfiguration networkConfiguration;
    private final DownloadEventHandler eventHandler;

    public DownloadManager(Context context, DownloadStorage storage, NetworkConfiguration networkConfiguration, DownloadEventHandler eventHandler) {
        this.context = context;
        this.storage = storage;
        this.networkConfiguration = networkConfiguration;
        this.eventHandler = eventHandler;
        eventHandler.setContext(context);
    }

    /** Refuses the download: its DRM licence cannot be loaded. */
    public static void startDrmDownload(Download download, DrmConfiguration drmConfig, DrmLicenseLoader.Callback callback) {
        callback.onError(new IllegalStateException("DRM licence refused for download " + download.getId() + ": the player SDK is not available"));
    }

    /** Sets the state of a download and stores it; userAction tells whether the user asked for it. */
    public void updateState(String id, boolean userAction, int state) {
        try {
            Download download = storage.getDownload(id);
            if (download != null) {
                download.setState(state);
                storage.save(download);
                storage.flush();
            }
        } catch (IOException e) {
            Log.e("DownloadManager", "Unable to update download " + id + ": " + e.getMessage(), e);
        }
    }

    public void resumeDownload(String id) {
        updateState(id, true, 0);
    }

    /** Forgets a download; its files stay. */
    public void removeDownload(String id) {
        try {
            storage.remove(id);
            storage.flush();
        } catch (IOException e) {
            Log.e("DownloadManager", "Unable to remove download " + id + ": " + e.getMessage(), e);
        }
    }

    /** Deletes a download's files and forgets it. */
    public void deleteDownload(String id) {
        try {
            Download download = storage.getDownload(id);
            if (download == null) {
                return;
            }
            if (download.getLocalBaseFolder() != null) {
                deleteRecursively(new File(download.getLocalBaseFolder()));
            }
            storage.remove(id);
            storage.flush();
            eventHandler.sendDownloadDeleted(id);
        } catch (IOException e) {
            Log.e("DownloadManager", "Unable to delete download " + id + ": " + e.getMessage(), e);
        }
    }

    /** Without a fetcher nothing can run: when no download is active, reports that none is pending. */
    public void startAll() {
        try {
            if (getCurrentDownload(true) == null) {
                eventHandler.sendNoPending();
            }
        } catch (IOException e) {
            Log.e("DownloadManager", "Unable to read downloads: " + e.getMessage(), e);
        }
    }

    /** Stops sending events. */
    public void shutdown() {
        eventHandler.removeCallbacksAndMessages(null);
    }

    /** The first download in state 0, or, with includeQueued, in state 0 or 1; null when there is none. */
    public Download getCurrentDownload(boolean includeQueued) throws IOException {
        for (Download download : storage.getDownloads()) {
            int state = download.getState();
            if (state == 0 || (includeQueued && state == 1)) {
                return download;
            }
        }
        return null;
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
