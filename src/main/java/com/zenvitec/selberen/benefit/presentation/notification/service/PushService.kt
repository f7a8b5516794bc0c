package com.zenvitec.selberen.benefit.presentation.notification.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog

abstract class PushService: Service() {
    /**
     * Subclasses supply the notification that keeps this service in the foreground; it is called
     * on every start command.
     */
    abstract fun buildForegroundNotification(context: Context): Notification

    /**
     * Binding is not supported; the service is used only as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        BuzzLog.d(logTag, "onStartCommand() flags = $flags, startId = $startId")
        val notification = buildForegroundNotification(applicationContext)
        // A fixed id means repeated start commands replace the same notification instead of adding
        // new ones.
        startForeground(125131, notification)
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand with a null intent.
        return START_STICKY
    }

    fun getFeedPendingIntent(): PendingIntent {
        val context = applicationContext
        val entryPoint = EntryPoint(EntryPoint.Type.PUSH_SERVICE_NOTI)
        val feedConfig: FeedConfig
        try {
            // Any failure, including a null result from the !! or a failed cast, becomes an
            // IllegalStateException, so FeedConfig must be registered before the notification is
            // built.
            feedConfig = SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)!! as FeedConfig
        } catch (e: Throwable) {
            throw IllegalStateException("FeedConfig should be set")
        }
        val feedHubIntent = FeedHandler.getSolraTorIntent(context, feedConfig, entryPoint).apply {
            // Clearing the task makes tapping the notification open the feed hub as a fresh task.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // A constant request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates
        // its extras on each build.
        return PendingIntent.getActivity(
            this, pendingIntentRequestCode, feedHubIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        val logTag = PushService::class.java.simpleName
        private const val pendingIntentRequestCode = 8765
    }
}
