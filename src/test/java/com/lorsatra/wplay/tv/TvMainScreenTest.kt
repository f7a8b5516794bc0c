package com.lorsatra.wplay.tv

import android.content.pm.PackageManager
import android.view.KeyEvent
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import host.Host
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TV main screen as the Draverix start opens it for a subscribed box (NavigationRequest.startTvMain):
 * its menu and the home rows that the server builds from the data file.
 */
@RunWith(RobolectricTestRunner::class)
class TvMainScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Test
    fun theMenuOpensWithTheRemoteOverTheHomeRowsOfTheServer() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.startProcess()
        val main = Host.start(
            NavigationRequest.with(Host.app, TvScreen.MAIN).setBundle(TvArgsBuilder(Host.app).build()).peekIntent()
        )
        val rows = listOf("New this week", "Movie night", "Starring Han Soo-ah")
        repeat(20) { if (!Host.texts(main).containsAll(rows)) Host.frame(main) }
        // Left from the first card of a row opens the menu, whose items then show their titles.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        Host.idle(main, 3)
        val texts = Host.texts(main)
        println("TvMainActivity shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(listOf("Search", "Home", "Explore", "Setting") + rows))
    }
}
