package com.zenvitec;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * The pop service's notification channel ("SelbeRenBenefitPop", PopControlService's channel id and
 * name). Its foreground notification is low priority, so the channel is made at low importance.
 */
@TargetApi(Build.VERSION_CODES.O)
public final class NotificationChannelUtils {
    private static final String CHANNEL_ID = "SelbeRenBenefitPop";
    private static final String CHANNEL_NAME = "SelbeRenBenefitPop";

    private NotificationChannelUtils() {
    }

    /** The registered pop channel, or null before it is created. */
    public static NotificationChannel findChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(CHANNEL_ID);
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
    }
}
