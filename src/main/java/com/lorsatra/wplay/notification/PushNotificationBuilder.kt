/*
 * Turns a Firebase RemoteMessage, or a Bundle wrapped into one, into a finished Android
 * Notification while the object is being constructed. Each setting is read first from the
 * message's notification payload, then from its data map, then from a fixed default. The init
 * block also works out whether there is anything worth showing, and picks a channel name and
 * importance; show() later ensures that channel on Android O and up and posts the notification
 * under an id taken from a counter in shared preferences. The companion helpers handle link
 * routing, blocking Glide image loads, id generation, cancelling by id and bundle building.
 */
package com.lorsatra.wplay.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lorsatra.wplay.R
import com.lorsatra.wplay.navigator.FragmentTask
import com.google.firebase.messaging.RemoteMessage
import notificationchannel.NotificationChannelFactory
import app.resources9.isWatchaScheme
import app.resources9.isWatchaUrl
import app.network3.Logger2
import app.navigation3.NavigationRequest
import app.util.SharedPrefHelper
import app.scheme.SchemeArguments

class PushNotificationBuilder(context: Context, remoteMessage: RemoteMessage) {
    companion object {
        const val PUSH_ID = "id"
        const val KEY_BUNDLE = "notification_bundle_key"
        const val WATCHING_NOTI_CHANNEL_ID = "watchaplay_notification_local_watching"

        var KEEP_WATCHING_LATER_NOTI_ID = 60000

        @JvmStatic
        fun createNotificationChannelIfNeed(name: String?, channelId: String?, important: Boolean, notificationManager: NotificationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = when (important) {
                    true -> NotificationManager.IMPORTANCE_DEFAULT
                    false -> NotificationManager.IMPORTANCE_LOW
                }
                ensureChannel(name, channelId, importance, notificationManager)
            }
        }

        // Creates the channel, or updates importance and name of an existing one when they differ.
        private fun ensureChannel(name: String?, channelId: String?, importance: Int, manager: NotificationManager) {
            val existingChannel = manager.getNotificationChannel(channelId)
            if (existingChannel == null) {
                NotificationChannelFactory.prepare()
                val defaultChannel = NotificationChannelFactory.create(importance, channelId, name)
                NotificationChannelFactory.setDefaults(defaultChannel)

                NotificationChannelFactory.setVisibility(defaultChannel)
                manager.createNotificationChannel(defaultChannel)
            } else {
                // The flag ensures the channel is re-registered only when its importance or name
                // actually changed.
                var recreateChannel = false
                if (existingChannel.importance != importance) {
                    existingChannel.importance = importance
                    recreateChannel = true
                }
                if (existingChannel.name != name) {
                    existingChannel.name = name
                    recreateChannel = true
                }
                if (recreateChannel) {
                    manager.createNotificationChannel(existingChannel)
                }
            }

        }

        /**
         * Watcha schemes and Watcha URLs become a plain VIEW intent with no extras. Any other
         * scheme containing "http" (so https too) opens the in-app web view with the URL stored in
         * the arguments. Every remaining scheme gets a VIEW intent. Both non-Watcha branches also
         * carry the "Push" referer and the from-scheme flag.
         */
        fun createIntent(context: Context, toUrl: String): Intent {
            val data = Uri.parse(toUrl)
            val argumentsBuilder = SchemeArguments.SchemeArgumentsBuilder()
            val intent: Intent
            if (isWatchaScheme(data) || isWatchaUrl(data)) {
                intent = Intent(Intent.ACTION_VIEW, data)
            } else {
                intent = when {
                    data.scheme != null && data.scheme!!.contains("http") -> {
                        argumentsBuilder.putUrl(toUrl, "")
                        NavigationRequest.createIntent(context, FragmentTask.WEBVIEW)
                    }
                    else -> Intent(Intent.ACTION_VIEW, data)
                }
                // Built after the when, so a URL stored in the http branch ends up in the same
                // bundle.
                val bundle = argumentsBuilder
                    .putReferer("Push")
                    .putIsFromScheme(true)
                    .build()
                    .getBundle()
                intent.putExtra("com.lorsatra.wplay.Bundle", bundle)
                intent.putExtra("com.lorsatra.wplay.Argument", bundle)
            }
            return intent
        }

        /**
         * submit(...).get() blocks the caller until Glide finishes. Any failure returns null, so
         * callers simply go without that icon or picture.
         */
        private fun loadBitmap(context: Context, url: String, size: Int): Bitmap? {
            return try {
                Glide.with(context).asBitmap().load(url).submit(size, size).get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Only action intents carry "notification_id", because createContentIntent is given a
         * non-negative request code only for them. Tapping the body passes -1, so that tap cancels
         * nothing here.
         */
        fun cancelNotification(context: Context, intent: Intent?) {
            var notificationId = -1
            if (intent != null) {
                notificationId = intent.getIntExtra("notification_id", -1)
            }

            if (notificationId >= 0) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                if (notificationManager != null) {
                    notificationManager.cancel(notificationId)
                }
            }
        }

        /**
         * The "title", "body", "big_text" and "to" keys are the same data keys the init block
         * reads, so a bundle built here can go through the Bundle constructor.
         */
        fun createBundle(id: String?, title: String?, body: String?, bigText: String?, to: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("title", title)
            bundle.putString("body", body)
            bundle.putString("big_text", bigText)
            bundle.putString("to", to)
            return bundle
        }

        /**
         * An image URL in the notification payload wins over the data key "big_picture".
         */
        private fun getImageUrl(message: RemoteMessage): String? {
            val notification = message.notification
            if (notification != null) {
                val uri = notification.imageUrl
                if (uri != null) {
                    return uri.toString()
                }
            }

            return message.data["big_picture"]
        }

        /**
         * The first non-null source wins, and an empty string counts as present. For example,
         * big_text "" with body "Hi" returns "".
         */
        private fun getBigText(message: RemoteMessage): String? {
            var bigText: String? = message.data["big_text"]
            if (bigText == null) {
                bigText = message.notification?.body
            }
            if (bigText == null) {
                bigText = message.data["body"]
            }
            if (bigText == null) {
                bigText = message.data["message"]
            }
            return bigText
        }

        /**
         * Same order as getBigText, but without the big_text key.
         */
        private fun getBodyText(message: RemoteMessage): String? {
            return message.notification?.body ?: message.data["body"] ?: message.data["message"]
        }

        /**
         * Returns the stored value and saves the next one. A missing value (-1) is clamped to 0,
         * so the first call returns 0 and stores 1, and the next returns 1. Once the value passes
         * Int.MAX_VALUE, the stored number wraps negative and the count restarts at 0.
         */
        fun generateNotificationId(context: Context): Int {
            val key = SharedPrefHelper.getInt("PrefUtil\$Notification", "notification_id", -1)
            val notificationId = Math.max(key, 0)
            SharedPrefHelper.setInt("PrefUtil\$Notification", "notification_id", notificationId + 1)
            return notificationId
        }
    }

    /**
     * Wrapping the bundle lets both constructors share the same init block.
     */
    constructor(context: Context, bundle: Bundle) : this(context, RemoteMessage(bundle))

    private val messageId = remoteMessage.messageId
    private val channelImportance: Int

    private val notification: Notification
    /**
     * Declared above init, so it is assigned first; the action intents built in init rely on it.
     */
    private val notificationId = generateNotificationId(context)
    private val shouldShow: Boolean
    private val channelName: String

    init {
        val notification = remoteMessage.notification

        val remoteChannelId = remoteMessage.data["channel_id"]
        // Channel id order: payload channel, then data "channel_id", then the fixed default.
        val channelId = notification?.channelId
            ?: remoteChannelId
            ?: "watchaplay_notification_01"
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.push_notification)

        // A non-positive payload event time is ignored. A non-numeric "event_time" parses to null,
        // which falls through to the current time.
        val whenTime = notification?.eventTime?.takeIf { it > 0 }
            ?: remoteMessage.data["event_time"]?.toLongOrNull()
            ?: System.currentTimeMillis()
        builder.setWhen(whenTime)
        // toBoolean is true only for "true" in any letter case; every other string is false.
        builder.setShowWhen(remoteMessage.data["show_event_time"]?.toBoolean() ?: false)

        val title = notification?.title
            ?: remoteMessage.data["title"]
            ?: context.getString(R.string.app_name)
        builder.setContentTitle(title)
        builder.setContentText(getBodyText(remoteMessage))
        builder.setSubText(remoteMessage.data["sub_body"] ?: remoteMessage.data["sub_message"])
        remoteMessage.data["number"]?.toIntOrNull()?.let { builder.setNumber(it) }
        builder.setContentInfo(remoteMessage.data["content_info"])

        val pressId = remoteMessage.data["press_id"]
        // The payload click action takes precedence over the data key "to".
        val toForPendingIntent = notification?.clickAction
            ?: remoteMessage.data["to"]

        builder.setContentIntent(createContentIntent(context, pressId, toForPendingIntent, -1))
        builder.setTicker(notification?.ticker ?: remoteMessage.data["ticker"])

        // Color.parseColor throws IllegalArgumentException on an unparsable string, which falls
        // back to the primary color. An invalid payload color therefore skips the data "color"
        // entirely.
        val color = try {
            when {
                !notification?.color.isNullOrEmpty() -> Color.parseColor(notification?.color)
                !remoteMessage.data["color"].isNullOrEmpty() -> Color.parseColor(remoteMessage.data["color"])
                else -> ContextCompat.getColor(context, R.color.primary)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ContextCompat.getColor(context, R.color.primary)
        }
        builder.setColor(color)
        builder.setColorized(remoteMessage.data["colorized"]?.toBoolean() ?: false)

        // This priority is also used later to derive channelImportance.
        val priority = notification?.notificationPriority
            ?: remoteMessage.data["priority"]?.toIntOrNull()
            ?: NotificationCompat.PRIORITY_DEFAULT
        builder.setPriority(priority)
        builder.setUsesChronometer(remoteMessage.data["uses_chronometer"]?.toBoolean() ?: false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setChronometerCountDown(remoteMessage.data["chronometer_count_down"]?.toBoolean() ?: false)
        }

        if (remoteMessage.data["silent"]?.toBoolean() == true) {
            builder.setNotificationSilent()
        }

        // largeIcon
        val size = context.resources.getDimensionPixelSize(R.dimen.notification_large_icon)
        // The same URL may be loaded twice: here at icon size, and again below at original size
        // for the big picture.
        val largeIcon: Bitmap? = (remoteMessage.data["large_icon"] ?: getImageUrl(remoteMessage))?.let {
            loadBitmap(context, it, size)
        }
        builder.setLargeIcon(largeIcon)
        builder.setOngoing(remoteMessage.data["ongoing"]?.toBoolean() ?: false)
        builder.setLocalOnly(notification?.localOnly ?: remoteMessage.data["local_only"]?.toBoolean() ?: false)
        // With a payload present, sticky alone decides. Otherwise the data "auto_cancel" value is
        // used: "false" gives !(!false) = false, so the notification stays. With neither present,
        // ?: false gives !false = true, so it auto-cancels.
        builder.setAutoCancel(
            !(notification?.sticky ?: remoteMessage.data["auto_cancel"]?.let {
                !it.toBoolean()
            } ?: false)
        )
        builder.setGroup(remoteMessage.data["group"])
        builder.setGroupSummary(remoteMessage.data["group_summary"]?.toBoolean() ?: false)
        builder.setSortKey(remoteMessage.data["sort_key"])
        builder.setGroupAlertBehavior(remoteMessage.data["group_alert_behavior"]?.toIntOrNull() ?: NotificationCompat.GROUP_ALERT_ALL)
        builder.setTimeoutAfter(remoteMessage.data["timeout_after"]?.toLongOrNull() ?: 0)
        // The array holds argb, on ms and off ms. Lights are set only when all three are nonzero.
        notification?.lightSettings?.takeIf { it.size == 3 }?.let {
            val (argb, onMs, offMs) = it
            if (argb != 0 && onMs != 0 && offMs != 0) {
                builder.setLights(argb, onMs, offMs)
            }
        }
        notification?.vibrateTimings?.let { builder.setVibrate(it) }

        (notification?.visibility ?: remoteMessage.data["visibility"]?.toIntOrNull())?.let { builder.setVisibility(it) }

        // Builds a bitmask, e.g. sound plus vibrate = 1 | 2 = 3. It is applied only when at least
        // one flag is set.
        val defaults = notification?.run {
            var d = 0
            if (defaultSound) d = d or Notification.DEFAULT_SOUND
            if (defaultLightSettings) d = d or Notification.DEFAULT_LIGHTS
            if (defaultVibrateSettings) d = d or Notification.DEFAULT_VIBRATE
            d
        } ?: 0
        if (defaults > 0) {
            builder.setDefaults(defaults)
        }

        // Style
        val bigContentTitle = remoteMessage.data["big_title"] ?: notification?.title ?: remoteMessage.data["title"]
        val bigText = getBigText(remoteMessage)

        // With no image URL, a BigTextStyle is used if big text exists. With an image URL, a
        // BigPictureStyle is used only if the download succeeds; otherwise there is no expanded
        // style at all, even when big text exists.
        builder.setStyle(
            when (val imageUrl = getImageUrl(remoteMessage)) {
                null -> bigText?.let { NotificationCompat.BigTextStyle().bigText(it).setBigContentTitle(bigContentTitle) }
                else -> {
                    val summaryText = remoteMessage.data["big_summary_text"] ?: bigText
                    val bigPicture: Bitmap? = loadBitmap(context, imageUrl, Target.SIZE_ORIGINAL)
                    val largeIconBig = remoteMessage.data["big_large_icon"]?.let { loadBitmap(context, it, Target.SIZE_ORIGINAL) }
                    if (bigPicture != null) {
                        NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(bigContentTitle)
                            .setSummaryText(summaryText)
                            .bigLargeIcon(largeIconBig)
                            .bigPicture(bigPicture)
                    } else {
                        null
                    }
                }
            }
        )

        // Actions
        for (i in 1..3) {
            val actionText = remoteMessage.data["action${i}_text"]
            val actionTo = remoteMessage.data["action${i}_to"]
            if (actionText != null && actionText.isNotEmpty()) {
                builder.addAction(0, actionText, createContentIntent(context, remoteMessage.data["press_id"], actionTo, notificationId))
            }
        }

        this.notification = builder.build()

        // A message with only a title is still built, but show() never posts it.
        shouldShow = !getBodyText(remoteMessage).isNullOrEmpty() || !getBigText(remoteMessage).isNullOrEmpty() || !getImageUrl(remoteMessage).isNullOrEmpty()

        channelName = remoteMessage.data["notification_channel_name"] ?: context.getString(R.string.cinema)
        // Shifts compat priority -2..2 into importance 1..5. PRIORITY_DEFAULT 0 becomes 3, which
        // is IMPORTANCE_DEFAULT, and PRIORITY_LOW -1 becomes 2. The 0 used below O is never read,
        // because show() uses this value only on O and up.
        channelImportance = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> priority + 3
            else -> 0
        }
    }

    private fun createContentIntent(context: Context, pressId: String?, toUrl: String?, requestCode: Int): PendingIntent? {
        val intent = createIntent(context, if (toUrl.isNullOrEmpty()) "watcha://" else if (toUrl.contains("://")) toUrl else "watcha://${toUrl.removePrefix("/")}")
            .apply { setPackage(context.packageName) }
        pressId?.let { intent.putExtra("Notification_ID", pressId) }
        messageId?.let { intent.putExtra("google.message_id", it) }
        if (requestCode >= 0) {
            intent.putExtra("notification_id", requestCode)
        }

        return try {
            // Each PendingIntent draws its own request code from the id counter, so with
            // FLAG_UPDATE_CURRENT a later PendingIntent whose Intent matches (same action, data
            // and component; extras are ignored) does not overwrite the extras of an earlier one.
            PendingIntent.getActivity(context, generateNotificationId(context), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } catch (e: NullPointerException) {
            // The builder accepts a null intent, so the notification is still built, just with no
            // tap action.
            Logger2.logException(e)
            null
        }
    }

    /**
     * Returns silently when there is nothing to display. Every instance draws its own id, so each
     * push appears as a separate notification.
     */
    fun show(context: Context) {
        if (!shouldShow) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let { manager ->
            val notification = this.notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the channel id the notification was built with, so a channel named in the
                // data is created or renamed before the post.
                ensureChannel(channelName, notification.channelId, channelImportance, manager)
            }
            manager.notify(notificationId, notification)
        }
    }
}
