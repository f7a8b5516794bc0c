package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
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
 * A box whose contract no account is connected to: the start cannot sign anybody in and opens the
 * box operator's billing information from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvBillingInfoTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Test
    fun aBoxWithoutAnAccountShowsTheBillingInformation() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-2"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        var screen: Activity = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        repeat(5) {
            if (Host.texts(screen).contains("WPlay on your box")) return@repeat
            Host.waitForStarted(screen, 30)?.let { screen = Host.start(it) }
            repeat(20) { if (!Host.texts(screen).contains("WPlay on your box")) Host.frame(screen) }
        }
        val texts = Host.texts(screen)
        println("${screen.javaClass.simpleName} shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(listOf("WPlay on your box", "Subscribe on the box's billing page to watch WPlay here.", "1588-0000", "Confirm")))
    }
}
