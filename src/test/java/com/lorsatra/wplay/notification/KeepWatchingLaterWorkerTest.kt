package com.lorsatra.wplay.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.JsonParser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.activity.SchemeActivity
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The keep-watching worker as WorkManager runs it: it reminds the viewer of the episode they left,
 * from where the account's plays on the server stand.
 */
@RunWith(RobolectricTestRunner::class)
class KeepWatchingLaterWorkerTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = Host.startServer()
        Host.forgetWorkManager()
    }

    @After
    fun stop() = Host.stopServer()

    private val manager get() = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Runs the worker for the viewer's play of Harbor Lights at [progress] seconds, as WorkManager does. */
    private fun runWorker(progress: Long): Notification? {
        val request = OneTimeWorkRequestBuilder<KeepWatchingLaterWorker>().setInputData(
            workDataOf(
                KeepWatchingLaterWorker.KEY_CONTENT_CODE to "s1001",
                KeepWatchingLaterWorker.KEY_CURRENT_USER_CODE to "u7001",
                KeepWatchingLaterWorker.KEY_PROGRESS to progress,
                KeepWatchingLaterWorker.KEY_NOTI_TITLE to "Harbor Lights",
                KeepWatchingLaterWorker.KEY_NOTI_MESSAGE to "Episode 2 is waiting where you left it.",
                KeepWatchingLaterWorker.KEY_NOTI_TO to "contents/s1001",
            )
        ).build()
        val work = WorkManager.getInstance(Host.app)
        work.enqueueUniqueWork(KeepWatchingLaterWorker.WorkName, ExistingWorkPolicy.REPLACE, request)
        // The worker asks the server on WorkManager's own threads, in real time.
        for (i in 0 until 300) {
            if (work.getWorkInfoById(request.id).get()?.state?.isFinished == true) break
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        return shadowOf(manager).getNotification(PushNotificationBuilder.KEEP_WATCHING_LATER_NOTI_ID)
    }

    @Test
    fun theWorkerRemindsOfTheEpisodeLeftOnlyWhileThePlayStandsWhereItWasScheduled() {
        synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("plays")
                .add(JsonParser.parseString("""{"user": "u7001", "content": "e1002", "position": 300}"""))
        }
        Host.startProcess()
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))

        // Scheduled at 5 minutes into episode 2, and the episode still stands there.
        val notification = runWorker(302)!!
        assertEquals("Harbor Lights", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Episode 2 is waiting where you left it.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SchemeActivity::class.java.name, tap.component!!.className)
        assertEquals("watcha://contents/s1001", tap.dataString)

        // Watched on since: no reminder.
        manager.cancelAll()
        assertNull(runWorker(60))
    }
}
