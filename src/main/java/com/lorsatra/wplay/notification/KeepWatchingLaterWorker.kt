/*
 * Background worker that posts a keep-watching notification only when the content's current start
 * time still matches the progress stored with the work. doWork reads the content code and the
 * expected user code from the input data. It returns early if either is missing or the signed-in
 * user differs. Otherwise it fetches the content detail in series mode and compares the start time
 * with the stored progress. When the two are within five of each other, it builds a notification
 * that opens SchemeActivity at the target path and replaces any earlier one under the same ID.
 */
package com.lorsatra.wplay.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.SchemeActivity
import com.lorsatra.wplay.helpers.UserSession
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.network2.ApiRequestBuilder

class KeepWatchingLaterWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    /**
     * Input data keys: KEY_CONTENT_CODE and KEY_CURRENT_USER_CODE must both be set for doWork to
     * get past its early return.
     */
    companion object {
        const val WorkName = "KeepWatchingLater"
        const val KEY_CONTENT_CODE = "contentCode"
        const val KEY_CURRENT_USER_CODE = "currentUserCode"
        const val KEY_PROGRESS = "contentProgress"
        const val KEY_NOTI_TITLE = "title"
        const val KEY_NOTI_MESSAGE = "message"
        const val KEY_NOTI_TO = "to"
    }

    override suspend fun doWork(): Result {
        coroutineScope {
            val contentCode = inputData.getString(
                KEY_CONTENT_CODE
            )

            val currentUserCode = UserSession.user?.code
            val params = hashMapOf("series_mode" to "true")

            // This early return still ends in Result.success(), so the work is not retried after a
            // logout or an account switch.
            if (contentCode.isNullOrEmpty() || currentUserCode == null || currentUserCode != inputData.getString(
                    KEY_CURRENT_USER_CODE
                )
            ) return@coroutineScope

            // Calling async and then await at once runs the request in order inside the scope, so
            // doWork returns only after the request and any notification are done.
            async {
                ApiRequestBuilder<Content>(ApiEndpoint.CONTENT_DETAIL, contentCode)
                    .fromService()
                    .withParams(params)
                    .request()?.let { content ->
                        val notificationProgress = inputData.getLong(KEY_PROGRESS, Long.MAX_VALUE)
                        // Uses the start time of the episode being watched and falls back to the
                        // content's own start time.
                        val startTime = content.currentWatchingEpisode?.startTime
                            ?: content.startTime

                        // The window is inclusive: with startTime 100, progress 95 to 105 posts a
                        // notification and 106 returns. A missing KEY_PROGRESS defaults to
                        // Long.MAX_VALUE, which falls above the window.
                        val lowLimit = startTime - 5
                        val highLimit = startTime + 5
                        if (notificationProgress < lowLimit || highLimit < notificationProgress) return@async

                        sendNotification(
                            applicationContext,
                            inputData.getString(KEY_NOTI_TITLE),
                            inputData.getString(KEY_NOTI_MESSAGE),
                            inputData.getString(KEY_NOTI_TO)
                        )
                    }
            }.await()
        }

        return Result.success()
    }

    /**
     * Builds a big-text notification on the local-watching channel and posts it, creating the
     * channel first if needed.
     */
    private fun sendNotification(context: Context, title: String?, message: String?, to: String?) {
        val channelId = "watchaplay_notification_local_watching"
        val notiBuilder = NotificationCompat.Builder(context, channelId).also { builder ->
            builder.setAutoCancel(true)
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setSmallIcon(R.drawable.ic_noti_small)
            Intent(context, SchemeActivity::class.java).let {
                // A tap opens SchemeActivity with a watcha-scheme URI built from to, and the
                // intent is limited to this app's package.
                it.data = Uri.parse("watcha://$to")
                it.setPackage(context.packageName)

                // FLAG_IMMUTABLE stops the holder of the PendingIntent from filling in or changing
                // the wrapped intent.
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }.let {
                builder.setContentIntent(it)
            }
            builder.setWhen(System.currentTimeMillis())
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }

        val notification = notiBuilder.build().also {
            it.flags = it.flags or Notification.FLAG_AUTO_CANCEL
        }
        val notiManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify, because on API 26 and later a notification posted
        // to a missing channel is not shown.
        PushNotificationBuilder.createNotificationChannelIfNeed(context.getString(R.string.channel_name_keep_watching), channelId, false, notiManager)

        // Cancelling and then notifying under the shared ID leaves at most one keep-watching
        // notification showing.
        notiManager.cancel(PushNotificationBuilder.KEEP_WATCHING_LATER_NOTI_ID)
        notiManager.notify(PushNotificationBuilder.KEEP_WATCHING_LATER_NOTI_ID, notification)
    }
}
