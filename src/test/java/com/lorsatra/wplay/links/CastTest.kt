package com.lorsatra.wplay.links

import android.app.NotificationManager
import android.content.Context
import app.network3.ErrorReporter
import app.network3.Logger2
import app.util.SharedPrefHelper
import cast.CastButtonSetup
import com.lorsatra.wplay.cast.CastNotificationService
import com.lorsatra.wplay.cast.CastOptionsProvider
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Cast with no cast device on the host (a device, not rebuilt): the options provider that the manifest
 * names is read, the cast context stays unavailable, and the cast notification service stops itself.
 */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    @Test
    fun withoutACastDeviceTheCastPathsReachTheirNoDeviceState() {
        val reported = mutableListOf<Throwable>()
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) { reported += t }
            override fun setCustomKey(key: String, value: String) = Unit
        }
        // The manifest's provider gives the receiver; the beta switch takes the stored beta receiver.
        assertEquals("YOUR_RECEIVER_ID", CastOptionsProvider().getCastOptions(Host.app).receiverApplicationId)
        SharedPrefHelper.setBoolean("PrefUtil\$Preference", "cast_beta", true)
        SharedPrefHelper.setString("PrefUtil\$Preference", "cast_beta_receiver_id", "BETA1234")
        assertEquals("BETA1234", CastOptionsProvider().getCastOptions(Host.app).receiverApplicationId)

        assertNull(CastButtonSetup.getCastContext(Host.app))
        val service = Robolectric.buildService(CastNotificationService::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        val notifications = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertTrue("reported $reported", reported.isEmpty())
    }
}
