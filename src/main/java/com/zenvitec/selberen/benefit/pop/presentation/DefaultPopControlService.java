/*
 * Builds the ongoing notification that keeps the pop control service in the foreground. It gets a
 * PendingIntent for the unit id from the base class and picks a builder with or without a channel
 * by API level. It then fills in the icon, title, text and tap intent from the
 * PopNotificationConfig.
 */
package com.zenvitec.selberen.benefit.pop.presentation;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import com.zenvitec.selberen.benefit.pop.PopControlService;
import com.zenvitec.selberen.benefit.pop.PopNotificationConfig;

public class DefaultPopControlService extends PopControlService {
    @Override
    public Notification buildForegroundNotification(String unitId, PopNotificationConfig config) {

        // Tapping the notification fires this intent, which the base class builds from the same
        // unit id.
        final PendingIntent pendingIntent = getPopPendingIntent(unitId, this);

        final NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 on
            createNotificationChannelIfNeeded();
            builder = new NotificationCompat.Builder(this, "SelbeRenBenefitPop");
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        builder
                .setForegroundServiceBehavior(1)
                .setSmallIcon(config.getSmallIconResId())
                .setContentTitle(config.getTitle())
                .setContentText(config.getText())
                .setContentIntent(pendingIntent)
                .setPriority(-1)
                .setOngoing(true)
                .setShowWhen(false);

        // A color is set only when the config supplies one; otherwise the builder keeps its
        // default.
        if (config.getColor() != null) {
            builder.setColor(config.getColor() != null ? config.getColor() : 0);
        }

        return builder.build();
    }
}
