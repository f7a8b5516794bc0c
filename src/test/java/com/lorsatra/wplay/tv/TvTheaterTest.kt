package com.lorsatra.wplay.tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import org.robolectric.annotation.Config

/**
 * The TV menu's theater: the region's domains (the data file's region names "theater"), loaded as the
 * box starts, put the theater in the menu, and the theater screen shows the data file's theater tabs
 * and the rows of its first tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvTheaterTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Test
    fun theaterOfTheMenuShowsTheTabsAndTheRowsOfTheFirstTab() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        Host.idle(main, 3)
        assertTrue(Host.texts(main).toString(), Host.click(main, "Wplay theater"))
        val shown = listOf("Theater home", "Movies", "New in the theater", "Series to own")
        repeat(30) { if (!Host.texts(main).containsAll(shown)) Host.frame(main) }
        val texts = Host.texts(main)
        println("Theater shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(shown))
        // The second tab's row is not shown until that tab is chosen; the home's rows are gone.
        assertTrue(texts.toString(), "Movies to own" !in texts && "New this week" !in texts)
    }
}
