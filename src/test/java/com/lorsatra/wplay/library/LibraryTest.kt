package com.lorsatra.wplay.library

import android.content.Intent
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.JsonParser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library tab as a signed-in viewer opens it from the phone's bottom navigation: the library's
 * domains and its wished section, from the server's /api/libraries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }

    @After fun stop() = Host.stopServer()

    @Test
    fun theLibraryTabShowsTheServersDomainsAndTheWishedSection() {
        synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("wishes").add(JsonParser.parseString("""{"user": "u7001", "content": "m5001"}"""))
        }
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        UserSession.setUser(app.mapper2.UserMapper.toDto(com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)))
        screen.binding.bottomNav.selectedItemId = R.id.library_tab
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        println("The library shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue("$texts", texts.containsAll(listOf("Videos", "Webtoons", "Purchases", "Wishflix plus wished title")))
    }
}
