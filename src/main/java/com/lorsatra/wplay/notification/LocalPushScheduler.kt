/*
 * Schedules server-supplied local notifications as wall-clock alarms that fire a broadcast
 * carrying a notification bundle. Each call first cancels the alarms of the previous call, using
 * the list size it saved in shared preferences. It then schedules the new list and stores the new
 * size for the next call. Alarms are keyed by list index through the PendingIntent request code,
 * so the stored count and the index numbering must stay in step.
 */
package com.lorsatra.wplay.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.push.LocalPush
import app.util.SharedPrefHelper as PrefUtil
import java.util.Calendar

object LocalPushScheduler {
    /**
     * A PendingIntent is matched by action, category, package and request code, not by extras. The
     * same index therefore always yields the same alarm slot, and FLAG_UPDATE_CURRENT swaps in the
     * new bundle.
     */
    private fun createPendingIntent(context: Context, bundle: Bundle, requestCode: Int) =
        Intent("android.media.action.DISPLAY_NOTIFICATION").let { intent ->
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra("notification_bundle_key", bundle)
            intent.setPackage(context.packageName)

            PendingIntent.getBroadcast(
                context,
                requestCode + 38492,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        }

    @JvmStatic
    fun sendLocalPushes(context: Context, localPushes: List<LocalPush>?) {
        // Cancel the alarms scheduled by the previous call
        val lastCount = PrefUtil.getInt("PrefUtil\$Notification", "server_dependent_last_sent_count")
        // The empty texts do not matter because extras play no part in matching the PendingIntent;
        // both the alarm and the PendingIntent itself are cancelled so the slot is cleared.
        for (i in 0 until lastCount) {
            PushNotificationBuilder.createBundle(
                "server_dependent_push_$i",
                "",
                "",
                "",
                "",
            ).also { bundle ->
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
                    val pendingIntent = createPendingIntent(context, bundle, i)
                    cancel(pendingIntent)
                    pendingIntent.cancel()
                }
            }
        }

        if (!localPushes.isNullOrEmpty()) {
            run {
                var i = 0
                val size = localPushes.size
                while (i < size) {
                    val item = localPushes[i]
                    val time = item.time
                    if (time != null) {
                        val message = item.message
                        if (message != null && message.isNotEmpty()) {
                            // The hour is read in the device's default time zone, so a push at
                            // 07:59 local time gives 7 and is dropped, while one at 08:00 gives 8
                            // and is kept.
                            val calendar = Calendar.getInstance().apply {
                                timeInMillis = time.time
                            }
                            // Pushes scheduled before 8 o'clock are skipped
                            if (calendar.get(Calendar.HOUR_OF_DAY) >= 8) {
                                val groupKey = "server_dependent_push_$i"
                                val bundle = PushNotificationBuilder.createBundle(
                                    groupKey,
                                    context.getString(R.string.app_name),
                                    message,
                                    message,
                                    item.to,
                                )
                                val alarmTime = time.time
                                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
                                    val pendingIntent = createPendingIntent(context, bundle, i)
                                    set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)
                                }
                            }
                        }
                    }
                    i += 1
                }
            }
        }

        // Stores the full list size, skipped items included, so the next call cancels every index
        // this call could have used.
        PrefUtil.setInt("PrefUtil\$Notification", "server_dependent_last_sent_count", localPushes?.size ?: 0)
    }
}
