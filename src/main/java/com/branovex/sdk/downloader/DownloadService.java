/*
 * Runs the downloader as an Android service that owns the on-disk download store, the download
 * manager and a main-thread event handler, all built in onCreate. The package-level methods
 * (pause, resume, delete, start all) first make sure the service has been started in its own
 * right, then hand the work to the manager. Download events arrive as local broadcasts on the
 * inner receiver, which lets the notification provider refresh its notification and then reacts. A
 * "no pending" action demotes and stops the service, storage actions pause, resume or restart
 * downloads, and a deletion re-checks free space. onDestroy shuts the manager down, unregisters
 * the receivers and flushes the store.
 */
package com.branovex.sdk.downloader;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmConfiguration;
import com.branovex.android.player.DrmLicenseLoader;

import java.io.IOException;
import java.util.List;

import storage.DefaultStorageProvider;
import storage.StorageProvider;
import android.util.Log;

/**
 * Service that handles downloads
 */
public class DownloadService extends Service {

    /**
     * Built once in onCreate and passed to every notification provider call; onBind hands out a
     * fresh instance per bind instead of this one.
     */
    private DownloadServiceBinder binder;
    /**
     * Bound to the main looper, so created and storage events it sends are handled on the UI
     * thread.
     */
    private DownloadEventHandler mainHandler;
    /**
     * Loads and stores downloads on disk
     */
    private DownloadStorage downloadStorage;
    /**
     * Handles all pending downloads
     */
    private DownloadManager downloadManager;

    /**
     * Set as soon as a start is requested or onStartCommand runs, and cleared in stopServiceSelf
     * and onDestroy, so the next command after a stop starts the service again.
     */
    private boolean foregroundStarted;
    private EventReceiver eventReceiver;
    /**
     * Storage provider; a default one is created when this is not set
     */
    private StorageProvider storageProvider;

    /**
     * Static pass-through, so callers can begin a DRM download without a service instance.
     */
    static void startDrmDownload(Download download, DrmConfiguration drmConfig, DrmLicenseLoader.Callback callback) {
        DownloadManager.startDrmDownload(download, drmConfig, callback);
    }

    /**
     * Starting itself keeps the service alive after clients unbind; from Android O a background
     * start must go through startForegroundService, which obliges the service to call
     * startForeground soon after, and onStartCommand does this via promoteToForeground.
     */
    private void ensureServiceStarted() {
        if (!foregroundStarted) {
            Log.i("DownloadService", "Starting Download service");
            Intent intent = new Intent(getApplicationContext(), DownloadService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d("DownloadService", "Starting foreground service");
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            // Set before onStartCommand runs so repeated calls do not queue more start intents.
            foregroundStarted = true;
        }
    }

    /**
     * Every download in state 1 or 0 is moved to state 4 with the flag false; if the list cannot
     * be read, the error is logged and nothing changes.
     */
    private void pauseAllActive() {
        List<Download> downloads = null;
        try {
            downloads = getDownloads();
        } catch (IOException e) {
            Log.e("DownloadService", "Error while getting downloads: " + e.getMessage(), e);
        }
        if (downloads != null) {
            for (Download download : downloads) {
                int state = download.getState();
                //filter all that are active
                if (state == 1 ||
                        state == 0) {
                    downloadManager.updateState(download.getId(), false, 4);
                }
            }
        }
    }

    /**
     * Only downloads in state 1 are moved to state 0; all other states are left as they are.
     */
    private void resumeAllQueued() {
        List<Download> downloads = null;
        try {
            downloads = getDownloads();
        } catch (IOException e) {
            Log.e("DownloadService", "Error while getting downloads: " + e.getMessage(), e);
        }
        if (downloads != null) {
            for (Download download : downloads) {
                int state = download.getState();
                if (state == 1) {
                    downloadManager.updateState(download.getId(), false, 0);
                }
            }
        }
    }

    /**
     * Clearing the flag lets a later command call ensureServiceStarted to start the service again.
     */
    private void stopServiceSelf() {
        stopSelf();
        foregroundStarted = false;
    }

    /**
     * Promotion needs a provider, a non-null notification and an id above zero, because
     * startForeground does not accept id 0; in any other case it only logs an error and the
     * service stays in the background.
     */
    private void promoteToForeground() {
        final boolean command = DownloaderSettings.notificationProvider != null;
        if (command) {
            Notification n = DownloaderSettings.notificationProvider.getNotification(DownloadService.this.binder, DownloadService.this.getApplicationContext());
            int id = DownloaderSettings.notificationProvider.getNotificationId();
            if (n != null && id > 0) {
                Log.d("DownloadService", "Promoting to foreground");
                startForeground(id, n);
            } else {
                Log.e("DownloadService", "Cannot promote DownloadService to foreground with no notification");
            }
        } else {
            Log.e("DownloadService", "Cannot promote DownloadService to foreground with no notification");
        }
    }

    /**
     * stopForeground(true) removes the notification, so it stays only when a provider exists and
     * asks to keep it.
     */
    private void demoteFromForeground() {
        final boolean keepNotification = DownloaderSettings.notificationProvider != null && DownloaderSettings.notificationProvider.shouldKeepNotification(DownloadService.this.binder);
        Log.d("DownloadService", "Stopping foreground");
        stopForeground(!keepNotification);
    }
    // Helpers

    StorageProvider getOrCreateStorage() {
        // storageProvider is set to null in onCreate and not assigned elsewhere in this class, so
        // each call here builds a new DefaultStorageProvider.
        if (this.storageProvider == null) {
            return new DefaultStorageProvider(this.getApplicationContext());
        } else {
            return this.storageProvider;
        }

    }

    /**
     * Flushing before the event is posted means the download is on disk by the time listeners hear
     * it was created.
     */
    void saveDownload(Download download) throws IOException {
        downloadStorage.save(download);
        downloadStorage.flush();
        mainHandler.sendDownloadCreated(download.getId());
        Log.i("DownloadService", "Created and saved download " + download.getId());
    }

    /**
     * The manager is set to null in onDestroy, so calls that arrive after that are ignored.
     */
    void removeDownload(String id) {
        if (downloadManager != null) {
            downloadManager.removeDownload(id);
        }
    }

    Download getDownload(String id) throws IOException {
        return downloadStorage.getDownload(id);
    }

    List<Download> getDownloads() throws IOException {
        return downloadStorage.getDownloads();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadServiceBinder(this);
    }


    // Lifecycle

    @Override
    public void onCreate() {
        // Creation fails with an exception when the plugin flag is not set, so the service never
        // runs half-configured.
        if (!DownloaderSettings.registered) {
            Log.e("DownloadService", "Downloader Plugin is not registered! Please call PlayerSDK.register(new DownloaderPlugin()) before you initialize the SDK");
            throw new RuntimeException("Downloader Plugin is not registered! Please call PlayerSDK.register(new DownloaderPlugin()) before you initialize the SDK");
        }

        storageProvider = null;
        // Order matters: the manager needs the storage and the handler; the receivers are
        // registered only after the manager exists, because their first storage check queries it;
        // startAll comes last.
        downloadStorage = new DownloadStorage(this.getApplicationContext().getDir("downloads-storage", Context.MODE_PRIVATE));
        mainHandler = new DownloadEventHandler(Looper.getMainLooper());
        downloadManager = new DownloadManager(getApplicationContext(), downloadStorage, PlayerSDK.DEFAULT_DOWNLOADER_NETWORK_CONFIGURATION, mainHandler);
        binder = new DownloadServiceBinder(this);

        eventReceiver = new EventReceiver();
        eventReceiver.registerReceivers();

        downloadManager.startAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("DownloadService", "Stopping Download service");

        // Reset so a later service instance does not assume it is already started.
        foregroundStarted = false;

        if (downloadManager != null) {
            // Shut down before the final flush so no further writes race with it.
            downloadManager.shutdown();
            downloadManager = null;
        }

        eventReceiver.unregisterReceivers();
        eventReceiver = null;

        try {
            // Pending writes are flushed last; a failure is only logged because the service is
            // going away anyway.
            downloadStorage.flush();
        } catch (IOException e) {
            Log.e("DownloadService", "Error while closing storage: " + e.getMessage(), e);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i("DownloadService", "Download service started");

        // Set here too because the service can also be started by intents that did not go through
        // ensureServiceStarted.
        foregroundStarted = true;
        promoteToForeground();
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then restarts all downloads.
        return START_STICKY;
    }

    void pauseDownload(String id) {
        ensureServiceStarted();
        if (downloadManager != null) {
            // Unlike pauseAllActive, a single pause passes true as the flag, with the same state
            // 4.
            downloadManager.updateState(id, true, 4);
        }
    }

    void resumeDownload(String id) {
        ensureServiceStarted();
        if (downloadManager != null) {
            downloadManager.resumeDownload(id);
        }
    }

    void deleteDownload(String id) {
        ensureServiceStarted();
        if (downloadManager != null) {
            downloadManager.deleteDownload(id);
        }
    }

    void startAll() {
        ensureServiceStarted();
        if (downloadManager != null) {
            downloadManager.startAll();
        }

    }

    /**
     * Receives download actions over the local broadcast manager and the system storage-OK
     * broadcast; the registered flag makes register and unregister safe to call twice.
     */
    private class EventReceiver extends BroadcastReceiver {

        private boolean registered;

        void registerReceivers() {
            if (!registered) {

                Log.d("DownloadService", "Starting local broadcast receiver");

                IntentFilter filter = new IntentFilter();
                filter.addCategory("com.branovex.intent.downloads");
                filter.addAction("com.branovex.downloads.action.no.pending");
                filter.addAction("com.branovex.downloads.action.progress");
                filter.addAction("com.branovex.downloads.action.completed");
                filter.addAction("com.branovex.downloads.action.created");
                filter.addAction("com.branovex.downloads.action.deleted");
                filter.addAction("com.branovex.downloads.action.error");
                filter.addAction("com.branovex.downloads.action.started");
                filter.addAction("com.branovex.downloads.action.stopped");
                filter.addAction("com.branovex.downloads.action.storage_low");
                filter.addAction("com.branovex.downloads.action.storage_ok");

                LocalBroadcastManager.getInstance(getApplicationContext())
                        .registerReceiver(this, filter);

                // Storage-OK is a system broadcast, so it needs the application context;
                // storage-low is handled only as a local action.
                IntentFilter storage = new IntentFilter();
                storage.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                getApplicationContext().registerReceiver(storageReceiver, storage);

                // With policy 2 the initial check is skipped; otherwise, if the current download's
                // base folder has no room, storage low is reported through the handler.
                if (DownloaderSettings.downloadPolicy != 2) {
                    // Initial storage check for the current download
                    try {
                        Download d = downloadManager.getCurrentDownload(true);
                        if (d != null && !StorageUtils.isStorageAvailable(d.getLocalBaseFolder())) {
                            mainHandler.sendStorageLow(false);
                        }
                    } catch (IOException e) {
                        Log.w("DownloadService", "Unable to check storage for current downloads: " + e.getMessage(), e);
                    }
                }
                // Set even when the storage check throws, since both receivers are already
                // registered and unregisterReceivers must remove them.
                registered = true;
            }
        }

        void unregisterReceivers() {
            if (registered) {

                Log.d("DownloadService", "Stopping local broadcast receiver");
                LocalBroadcastManager.getInstance(DownloadService.this.getApplicationContext())
                        .unregisterReceiver(this);

                // Must match the registration on the application context in registerReceivers.
                DownloadService.this.getApplicationContext().unregisterReceiver(storageReceiver);

                registered = false;
            }
        }

        private final BroadcastReceiver storageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is null-checked before the switch because a switch on a null String
                // throws.
                if (intent != null && intent.getAction() != null) {
                    switch (intent.getAction()) {
                        case Intent.ACTION_DEVICE_STORAGE_OK:
                            Log.d("DownloadService", "Received system event: ACTION_DEVICE_STORAGE_OK");
                            mainHandler.sendStorageOk();
                            break;
                    }
                }
            }
        };

        /**
         * The provider is consulted first for every action; any exception it throws is caught and
         * treated as "no refresh", so the state handling below still runs.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("DownloadService", "Local Broadcast event: " + intent.getAction());

            final boolean command;
            if (DownloaderSettings.notificationProvider != null) {
                boolean commandTmp;
                try {
                    commandTmp = DownloaderSettings.notificationProvider.onDownloadEvent(DownloadService.this.binder, intent);
                } catch (Exception e) {
                    //be on the safe side...
                    e.printStackTrace();
                    commandTmp = false;
                }
                command = commandTmp;
            } else {
                command = false;
            }

            if (command) {
                // The notification is reposted only when the provider asks for it and n is not
                // null.
                Notification n = DownloaderSettings.notificationProvider.getNotification(DownloadService.this.binder, DownloadService.this.getApplicationContext());
                int id = DownloaderSettings.notificationProvider.getNotificationId();
                // Posting with the provider's id replaces the notification shown by
                // startForeground instead of adding a second one.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null && n != null) {
                    notificationManager.notify(id, n);
                }
            }

            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.branovex.downloads.action.no.pending":
                        // Demoting first decides whether the notification is removed before the
                        // service stops.
                        demoteFromForeground();
                        stopServiceSelf();
                        break;
                    case "com.branovex.downloads.action.storage_low":
                        // Under policy 2, low storage turns state 1 downloads into state 0 rather
                        // than pausing active ones.
                        if (DownloaderSettings.downloadPolicy == 2) {
                            resumeAllQueued();
                        } else {
                            pauseAllActive();
                        }
                        break;
                    case "com.branovex.downloads.action.storage_ok":
                        downloadManager.startAll();
                        break;
                    case "com.branovex.downloads.action.deleted":
                        // re-check the storage of the current download
                        if (downloadManager != null) {
                            try {
                                // Deleting can free space, so if the current download's folder has
                                // room again, storage OK is sent; read errors are skipped.
                                Download d = downloadManager.getCurrentDownload(true);
                                if (d != null && StorageUtils.isStorageAvailable(d.getLocalBaseFolder())) {
                                    mainHandler.sendStorageOk();
                                }
                            } catch (IOException e) {
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }
}
