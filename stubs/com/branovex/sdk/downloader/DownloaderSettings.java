// Stand-in for the absent player SDK (not served by any registry here): the downloader's settings.
package com.branovex.sdk.downloader;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

public final class DownloaderSettings {
    /** Set once the downloader plugin is registered; DownloadService refuses to run without it. */
    public static boolean registered;

    /** How low storage is handled; 2 keeps queued downloads going, any other value pauses them. */
    public static int downloadPolicy;

    /** Supplies the download service's notification; none when null. */
    public static NotificationProvider notificationProvider;

    private DownloaderSettings() {
    }

    /** Supplies and updates the notification of the download service. */
    public interface NotificationProvider {
        Notification getNotification(DownloadServiceBinder binder, Context context);

        int getNotificationId();

        /** Whether the notification stays when the service leaves the foreground. */
        boolean shouldKeepNotification(DownloadServiceBinder binder);

        /** Called for each download event; true when the notification should be posted again. */
        boolean onDownloadEvent(DownloadServiceBinder binder, Intent intent);
    }
}
