/*
 * Context helpers for party notifications. One checks whether notifications can reach the party
 * channel and, if they cannot, offers a dialog that opens the matching system settings screen.
 * Another shows a short toast after an alarm is requested.
 */
package com.lorsatra.wplay.party

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE
import android.provider.Settings.EXTRA_CHANNEL_ID
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import app.resources7.DialogHost

private const val WatchaPartyChannelId = "watcha_party"

/**
 * The function returns without a dialog when notifications are enabled and the channel either does
 * not exist or has any importance other than NONE. For example, with app notifications on but the
 * channel set to IMPORTANCE_NONE, the dialog appears.
 */
fun Context.checkPartyNotificationPermission(
    dialogController: DialogHost
) {
    with(NotificationManagerCompat.from(this)) {
        if (areNotificationsEnabled()) {
            val channel = notificationChannelsCompat.find { it?.id == WatchaPartyChannelId }
            if (channel == null || channel.importance != NotificationManagerCompat.IMPORTANCE_NONE) { return }
        }
    }

    val alarmIsDisabled = getString(R.string.party_alarm_notification_enable)
    val setting = getString(R.string.to_enable_notification)
    dialogController.showDialog(
        context = this,
        content = alarmIsDisabled,
        neutralText = getString(R.string.close),
        neutralAction = {},
        positiveText = setting,
        positiveAction = {
            goToNotificationSetting()
        }
    )
}

private fun Context.goToNotificationSetting() {
    // From API 26, blocked app notifications lead to the app screen and otherwise to the party
    // channel's own screen. Older versions get the app screen, with the package and uid under
    // literal extra keys.
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Intent(ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(EXTRA_APP_PACKAGE, packageName)
            }
        } else {
            Intent(ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(EXTRA_APP_PACKAGE, packageName)
                putExtra(EXTRA_CHANNEL_ID, WatchaPartyChannelId)
            }
        }
    } else {
        Intent(ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
        }
    }

    startActivity(intent)
}

fun Context.showPartyAlarmToast() = Toast.makeText(
    this,
    R.string.party_alarm_requested,
    Toast.LENGTH_SHORT
).show()
