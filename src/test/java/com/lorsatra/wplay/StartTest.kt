package com.lorsatra.wplay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.lorsatra.wplay.tv.activity.TvMainActivity
import host.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, as the launcher does it: the activity that the manifest names for the launcher
 * category, with the real WPlayApp and its component, then the screen it opens. Prints what that
 * screen shows (`mvn -B test -Dtest=StartTest`).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** The API server's replacement (stubs/localserver), on the port that the API domain setting names. */
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private fun start(category: String): Activity {
        val screen = Host.launch(category)
        println("${screen.javaClass.simpleName} shows:\n" + Host.texts(screen).joinToString("\n") { "  $it" })
        return screen
    }

    @Test
    fun thePhoneLauncherOpensTheMainScreen() {
        val screen = start(Intent.CATEGORY_LAUNCHER)
        assertEquals(MainNavActivity::class.java, screen.javaClass)
    }

    @Test
    fun aTelevisionGoesFromItsLauncherToTheTvMainScreen() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // The set-top box (a device, not rebuilt) answers the app's subscriber check with its contract.
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val screen = start(Intent.CATEGORY_LEANBACK_LAUNCHER)
        assertTrue(screen is TvMainActivity)
    }
}
