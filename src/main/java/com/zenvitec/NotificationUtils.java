package com.zenvitec;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.os.Build;

/**
 * Set-up of the pop service's channel before it is registered: the ongoing service notification
 * puts no badge on the launcher icon.
 */
@TargetApi(Build.VERSION_CODES.O)
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
