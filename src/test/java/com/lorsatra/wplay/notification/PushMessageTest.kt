package com.lorsatra.wplay.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.firebase.messaging.RemoteMessage
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.activity.SchemeActivity
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.notification.gcm.WFirebaseMessagingService
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pushed messages as the platform hands them to the messaging service that the manifest registers:
 * the notification the service shows for each kind of payload, and what a tap on it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
class PushMessageTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = Host.startServer()
    }

    @After
    fun stop() = Host.stopServer()

    private val manager get() = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The message that the platform's messaging receiver builds from the pushed extras, handed to the service
     * that Firebase Messaging starts: the one the manifest resolves for its messaging event.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val bundle = Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } }
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(Host.app.packageName)
        val name = Host.app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        assertEquals(WFirebaseMessagingService::class.java.name, name)
        val service = Robolectric.buildService(WFirebaseMessagingService::class.java).create().get()
        // The platform delivers messages on the service's own worker thread, not the main thread.
        val thread = Thread { service.onMessageReceived(RemoteMessage(bundle)) }
        thread.start()
        thread.join()
    }

    private fun shown(): List<Notification> = shadowOf(manager).allNotifications

    @Test
    fun aPushedMessageShowsItsNotificationAndItsTapHandsItsLinkToTheSchemeScreenAndReadsIt() {
        // The viewer has let the app post notifications.
        shadowOf(Host.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(Intent.CATEGORY_LAUNCHER)
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        // What the start asked the platform to open has been handled.
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))
        push(
            "google.message_id" to "m-1",
            "title" to "Night Garden leaves soon",
            "body" to "A film you wished for leaves at the end of the month.",
            "to" to "watcha://contents/m5002",
            "press_id" to "p8003",
            "action1_text" to "Watch now",
            "action1_to" to "watcha://watch/m5002",
        )
        val notification = shown().single()
        assertEquals("Night Garden leaves soon", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A film you wished for leaves at the end of the month.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Watch now"), notification.actions.map { it.title.toString() })

        // The tap: the platform sends the notification's intent, which the manifest routes to the
        // scheme screen with the payload's link and the push's id.
        notification.contentIntent.send()
        val tap = shadowOf(Host.app).nextStartedActivity
        assertEquals("watcha://contents/m5002", tap.dataString)
        val target = Host.app.packageManager.resolveActivity(tap, 0)!!.activityInfo
        assertEquals(SchemeActivity::class.java.name, target.name)
        tap.setClassName(Host.app, target.name)
        val scheme = Host.start(tap) as SchemeActivity
        // The scheme screen hands the link on to the handler of its route, which opens the content's detail.
        val next = requireNotNull(Host.waitForStarted(scheme, 30)) { "the tap opened nothing" }
        assertEquals("watcha://contents/m5002", (scheme.viewModel.initStatus.value as NavAction.HandledUri).uri.toString())
        val screen = Host.start(next) as MainNavActivity
        Host.idle(screen, 20)
        assertEquals(R.id.contentDetailFragment, screen.getNavHostFragment().navController.currentDestination?.id)
        assertTrue("Night Garden" in Host.texts(screen))
        // The notification that the push announced is read.
        val status = synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("notifications").map { it.asJsonObject }
                .single { it["id"].asString == "n9003" }["status"].asString
        }
        assertEquals("read", status)
    }

    @Test
    fun aNotificationPayloadShowsItsOwnTextsAndAMessageWithoutTextShowsNothing() {
        Host.startProcess()
        push(
            "gcm.n.e" to "1",
            "gcm.n.title" to "Winter Road is here",
            "gcm.n.body" to "All episodes of the new season are out.",
            "gcm.n.click_action" to "contents/s1002",
            "big_text" to "All episodes of the new season are out, every Friday.",
        )
        val notification = shown().single()
        assertEquals("Winter Road is here", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("All episodes of the new season are out, every Friday.", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        assertEquals("watcha://contents/s1002", shadowOf(notification.contentIntent).savedIntent.dataString)

        // A message with neither text nor image is built but not shown.
        push("title" to "Silent")
        assertEquals(1, shown().size)
    }

    @Test
    fun twoPushesToOneLinkKeepTheirOwnPressIds() {
        Host.startProcess()
        push("title" to "Night Garden leaves soon", "body" to "It leaves at the end of the month.", "to" to "watcha://contents/m5002", "press_id" to "p8003")
        push("title" to "Night Garden is back", "body" to "It is back for a month.", "to" to "watcha://contents/m5002", "press_id" to "p8004")
        assertEquals(setOf("p8003", "p8004"), shown().map { shadowOf(it.contentIntent).savedIntent.getStringExtra("Notification_ID") }.toSet())
    }

    @Test
    fun aPushedWebLinkOpensInTheAppsWebPage() {
        Host.startProcess()
        push("title" to "Notices", "body" to "What changes this month.", "to" to WPlayApp.WEB_DOMAIN + "/notices")
        shown().single().contentIntent.send()
        val screen = Host.start(shadowOf(Host.app).nextStartedActivity)
        Host.idle(screen, 20)
        val web = Host.views(screen.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(WPlayApp.WEB_DOMAIN + "/notices", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aPushedImageShowsAsABigPicture() {
        Host.startProcess()
        push("title" to "Winter Road is here", "body" to "All episodes are out.", "big_picture" to WPlayApp.API_DOMAIN + "/files/poster.png")
        val extras = shown().single().extras
        assertEquals(Notification.BigPictureStyle::class.java.name, extras.getString(Notification.EXTRA_TEMPLATE))
        assertTrue(extras.containsKey(Notification.EXTRA_PICTURE))
    }

    @Test
    fun aLocalPushOfTheUserShowsItsNotificationWhenItsAlarmGoesOff() {
        Host.startProcess()
        // One local push of the user, at ten tomorrow morning.
        val time = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.DAY_OF_MONTH, 1)
            set(java.util.Calendar.HOUR_OF_DAY, 10)
        }.timeInMillis
        val parcel = android.os.Parcel.obtain().apply {
            writeLong(time)
            writeString("Harbor Lights waits where you left it.")
            writeString("contents/s1001")
            setDataPosition(0)
        }
        LocalPushScheduler.sendLocalPushes(Host.app, listOf(com.lorsatra.wplay.core.dto.push.LocalPush(parcel)))
        val alarm = shadowOf(Host.app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(time, alarm.triggerAtTime)

        // The alarm goes off: its broadcast reaches the app's receiver, which shows the push.
        alarm.operation!!.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val notification = shown().single()
        assertEquals(Host.app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Harbor Lights waits where you left it.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("watcha://contents/s1001", shadowOf(notification.contentIntent).savedIntent.dataString)
    }
}
