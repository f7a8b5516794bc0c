/*
 * Background work that brings one item's Watch Next entry in line with its playback progress,
 * running on the injected dispatcher. doWork reads a ContentProgress from the input data, looks up
 * the stored program by query id, and stops if that program is at least as recent. Otherwise it
 * builds a series or movie program, removes the stored entry if the content id changed, and
 * upserts the new program. getForegroundInfo ensures that the general notification channel exists
 * with low importance and the current localized name before it builds the foreground notification.
 */
package com.lorsatra.tv.features.watchnext.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.network3.Logger2
import app.playback.progress.ContentProgress
import app.playback.progress.WatchNextHelper
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.task.NotificationHelper
import app.task.NotificationVersionGuard
import watchnext.GetMovieWatchNextProgram
import watchnext.GetSeriesWatchNextProgram
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class WatchNextWorker @AssistedInject internal constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getSeriesWatchNextProgramUseCase: GetSeriesWatchNextProgram,
    private val getMovieWatchNextProgramUseCase: GetMovieWatchNextProgram,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        try {
            val watchNextContent = ContentProgress.fromWorkData(inputData)
            val existProgram =
                WatchNextHelper.getWatchNextWatchNextProgramByQueryId(applicationContext, watchNextContent.queryId)
            // A missing program counts as time 0, but the check below uses this value only when a
            // program exists.
            val existWatchNextProgramLastEngagementTimeUtcMillis = existProgram?.lastEngagementTimeUtcMillis ?: 0L

            // The stored program is already as recent as this progress
            if (existProgram != null && watchNextContent.lastEngagementTimeMs <= existWatchNextProgramLastEngagementTimeUtcMillis) {
                return@withContext Result.success()
            }

            // Each use case gets the stored program, which may be null, and may return null, in
            // which case nothing is upserted.
            val newWatchNextProgram = when (watchNextContent) {
                is ContentProgress.Series -> {
                    getSeriesWatchNextProgramUseCase(existProgram, watchNextContent)
                }

                is ContentProgress.Movie -> {
                    getMovieWatchNextProgramUseCase(existProgram, watchNextContent)
                }
            }

            // A null new program also counts as different, so the stored entry is removed without
            // a replacement.
            val isDifferentFromOldProgram = existProgram != null && existProgram.contentId != newWatchNextProgram?.contentId
            if (isDifferentFromOldProgram) {
                WatchNextHelper.removeContentFromWatchNext(
                    applicationContext,
                    watchNextContent.queryId
                )
            }

            if (newWatchNextProgram != null) {
                WatchNextHelper.upsertWatchNextProgram(applicationContext, existProgram, newWatchNextProgram)
            }

            return@withContext Result.success()
        } catch (e: Throwable) {
            Logger2.logException(e)
            return@withContext Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelName = applicationContext.getString(ResourceStrings.aos_notification_channel_general)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationHelper.getChannel(notificationManager)
        // A missing channel is created. An existing channel is registered again only when its
        // importance or name differed, because createNotificationChannel then updates that
        // channel.
        if (channel == null) {
            NotificationVersionGuard.checkVersion()
            notificationManager.createNotificationChannel(NotificationHelper.buildChannel(channelName))
        } else {
            var needUpdate = false
            if (channel.importance != NotificationManager.IMPORTANCE_LOW) {
                NotificationHelper.fixImportance(channel)
                needUpdate = true
            }
            if (channel.name != channelName) {
                channel.name = channelName
                needUpdate = true
            }
            if (needUpdate) {
                notificationManager.createNotificationChannel(channel)
            }
        }

        val notification: Notification = NotificationHelper.notificationBuilder(applicationContext)
            .setContentTitle(applicationContext.getString(ResourceStrings.update_watch_next_row))
            .setSmallIcon(Drawable2.notification_icon)
            .build()
        return ForegroundInfo(-1, notification)
    }

    companion object {
        const val WORKER_NAME = "WatchNextWorker"
    }

}
