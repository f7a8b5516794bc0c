package com.lorsatra.wplay.tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.tv.TvContract
import android.net.Uri
import android.os.Looper
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import host.Host
import host.TvProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's channel on the TV's home screen: when the TV's launcher asks the app to initialise its
 * programs, the app schedules its channel job, which registers the channel and fills it with the
 * recommendations of the server (the home rows' contents) as preview programs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvHomeChannelTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private fun rows(uri: Uri, column: String): List<String> =
        Host.app.contentResolver.query(uri, arrayOf(column), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun theLaunchersRequestPutsTheChannelWithTheRecommendationsOnTheHomeScreen() {
        TvProvider.install()
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        Host.app.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(Host.app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The delayed job schedules the daily channel job, which runs its update in the background.
        assertEquals(listOf("com.lorsatra.wplay.tv.service.TvHomeChannelDelayScheduleService"), Host.runJobs())
        assertEquals(listOf("com.lorsatra.wplay.tv.service.TvHomeChannelService"), Host.runJobs())
        val titles = listOf("Harbor Lights", "Winter Road", "Paper Moon Station", "Night Garden")
        repeat(50) { if (rows(TvContract.PreviewPrograms.CONTENT_URI, "title") != titles) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() } }
        val channels = rows(TvContract.Channels.CONTENT_URI, "_id")
        assertEquals(1, channels.size)
        assertEquals(titles, rows(TvContract.PreviewPrograms.CONTENT_URI, "title"))
        assertEquals(List(titles.size) { channels.single() }, rows(TvContract.PreviewPrograms.CONTENT_URI, "channel_id"))
    }
}
