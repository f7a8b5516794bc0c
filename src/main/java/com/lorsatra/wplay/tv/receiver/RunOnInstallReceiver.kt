/*
 * Reacts only on API 26 and later to the TV provider's program-initialization broadcast. It
 * cancels any pending alarm for UpdateRecommendationsService, then asks
 * TvHomeChannelDelayScheduleService to schedule the app channel.
 */
package com.lorsatra.wplay.tv.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.os.Build
import com.lorsatra.wplay.service.UpdateRecommendationsService
import com.lorsatra.wplay.tv.service.TvHomeChannelDelayScheduleService


class RunOnInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (intent?.action == TvContract.ACTION_INITIALIZE_PROGRAMS) {
                if (context != null) {
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val i = Intent(context, UpdateRecommendationsService::class.java)
                    i.setPackage(context.packageName)
                    // Cancel only matches a PendingIntent with request code 0 and an equal intent,
                    // so both must match whatever registered the alarm, or nothing is cancelled.
                    val alarmIntent = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE)
                    alarmManager.cancel(alarmIntent)
                }

                TvHomeChannelDelayScheduleService.scheduleAppChannel(context)
            }
        }
    }
}
