package com.lorsatra.wplay.party

import android.content.Intent
import android.net.Uri
import com.lorsatra.wplay.MainNavActivity
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A reserved party as a signed-in member finds it on the party page: listed in the "Starting today" row
 * with its start time, and followed from its detail sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
class PartyReserveTest {
    private lateinit var server: localserver.ApiServer

    @Before
    fun start() {
        server = Host.startServer()
    }

    @After
    fun stop() = Host.stopServer()

    @Test
    fun aReservedPartyIsListedWithItsStartTimeAndAMemberFollowsIt() {
        val activity = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        Host.signIn("viewer@localhost")
        // Another profile's party, reserved for two hours later: today's, or after 22:00 tomorrow's.
        val start = System.currentTimeMillis() + 2 * 3600_000L
        val day = if (java.time.Instant.ofEpochMilli(start).atZone(java.time.ZoneId.systemDefault()).toLocalDate() == java.time.LocalDate.now()) "Today " else "Tomorrow "
        synchronized(server.data) {
            server.data.find("parties", "code", "pa1002").addProperty("start_time_ms", start)
        }
        activity.handleDeeplink(Uri.parse("nav://parties?referrer=/push"))
        Host.idle(activity, 20)
        val shown = Host.texts(activity)
        assertTrue(shown.toString(), "Starting today" in shown && shown.any { it.startsWith(day) })

        assertTrue(Host.click(activity, "Paper Moon Station rewatch"))
        Host.idle(activity, 10)
        assertTrue(Host.click(activity, "Follow party"))
        Host.idle(activity, 10)
        assertEquals("[\"u7001\"]", synchronized(server.data) { server.data.find("parties", "code", "pa1002")["followers"].toString() })
    }
}
