package com.lorsatra.wplay.account

import android.content.Intent
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonObject
import com.lorsatra.wplay.MainNavActivity
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Year

/**
 * The theater's adult tab of an adult viewer (the account's age verified): its consent page, and
 * stopping viewing adult video there, which the server keeps for the profile; the tab is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class AdultPlusTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }

    @After fun stop() {
        Host.stopServer()
        System.clearProperty("wplay.signin.account")
    }

    @Test
    fun anAdultViewerStopsViewingAdultVideoFromTheTheatersAdultTab() {
        val cert = JsonObject().apply { addProperty("code", "cert-u7001"); addProperty("year", Year.now().value - 30); addProperty("gender", "female") }
        server.data.find("accounts", "code", "u7001").add("cert", cert)
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertTrue(Host.click(members, "Viewer"))
        val home = Host.start(requireNotNull(Host.waitForStarted(members, 30))).also { Host.idle(it, 20) }

        assertTrue(Host.click(home, "Theater tab"))
        Host.idle(home, 20)
        assertTrue(Host.click(home, "19+"))
        Host.idle(home, 20)
        assertTrue(Host.texts(home).contains("Adult plus consent title"))
        assertTrue(Host.click(home, "Adult plus consent deny"))
        assertTrue(Host.click(home, "Confirm"))
        Host.idle(home, 20)
        val shown = Host.texts(home)
        println("after stopping adult video the theater shows $shown")
        assertTrue(shown.containsAll(listOf("All", "Movies", "Now in theaters")))
        assertFalse("19+" in shown)
        // The server keeps it for the viewer's profile (the request runs on the network's threads).
        val profile = server.data.find("accounts", "code", "u7001").getAsJsonArray("profiles")[0].asJsonObject
        repeat(100) { if (!profile.has("adult_video_stopped")) Host.frame(home) }
        assertTrue(profile["adult_video_stopped"].asBoolean)
    }
}
