package com.lorsatra.wplay.tv

import android.app.Activity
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
import localserver.ApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * and the rows of its first tab, among them its bundle sales.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvTheaterTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private fun key(activity: Activity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        Host.idle(activity, 5)
    }

    /** The TV main screen of the box's account, with the menu's theater open. */
    private fun theater(): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        Host.openTvMenu(main, "Wplay theater")
        assertTrue(Host.texts(main).toString(), Host.click(main, "Wplay theater"))
        return main
    }

    @Test
    fun theaterOfTheMenuShowsTheTabsAndTheRowsOfTheFirstTab() {
        val main = theater()
        val shown = listOf("Theater home", "Movies", "New in the theater", "Series to own")
        repeat(30) { if (!Host.texts(main).containsAll(shown)) Host.frame(main) }
        val texts = Host.texts(main)
        println("Theater shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(shown))
        // The second tab's row is not shown until that tab is chosen; the home's rows are gone.
        assertTrue(texts.toString(), "Movies to own" !in texts && "New this week" !in texts)
    }

    /**
     * The first tab's row of bundle sales: the sale's cell, chosen with the remote, opens its sales dialog, whose
     * purchase opens the sale's purchase page; its charge of the missing cash ends unpaid.
     */
    @Test
    fun aBundleSaleOfTheTheaterOpensItsSalesAndItsPurchaseEndsUnpaid() {
        val main = theater()
        repeat(30) { if (!Host.texts(main).contains("Series to own")) Host.frame(main) }
        // From the first tab down its rows to the third, the sale's.
        repeat(3) { key(main, KeyEvent.KEYCODE_DPAD_DOWN) }
        key(main, KeyEvent.KEYCODE_DPAD_CENTER)
        Host.idle(main, 20)
        val sales = Host.texts(main)
        assertTrue(sales.toString(), sales.containsAll(listOf("Double bills", "Night Garden", "Sealed Archive")))
        assertTrue(Host.click(main, sales.first { it.endsWith("5,000 cash") }))
        val page = Host.start(requireNotNull(Host.waitForStarted(main, 10)))
        Host.idle(page, 40)
        assertTrue(Host.click(page, "Charge and buy"))
        Host.idle(page, 40)
        synchronized(server.data) {
            val invoice = server.data.list("invoices").single().asJsonObject
            assertEquals("sb1000", invoice["sales"].asJsonArray.single().asString)
            assertEquals("unpaid", invoice["status"].asString)
            assertEquals(0, server.data.`object`("activity")["purchases"].asJsonArray.size())
        }
    }
}
