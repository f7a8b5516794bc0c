package com.lorsatra.wplay.links

import android.content.Intent
import android.net.Uri
import app.network3.ErrorReporter
import app.network3.Logger2
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.SchemeActivity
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
 * Links of the app's scheme as the platform hands them over (a VIEW intent that the manifest's intent
 * filters give to SchemeActivity): the scheme router's handler turns each into the app's navigation
 * link, which the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class DeepLinkTest {
    @Before
    fun start() {
        Host.startServer()
    }

    @After
    fun stop() = Host.stopServer()

    /** Follows [link] from a cold start: SchemeActivity over its splash, then the screen it opens. */
    private fun follow(link: String): MainNavActivity {
        Host.startProcess()
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        val scheme = Host.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(scheme is SchemeActivity)
        val next = requireNotNull(Host.waitForStarted(scheme, 30)) { "$link opened nothing" }
        assertTrue(scheme.isFinishing)
        val screen = Host.start(next) as MainNavActivity
        Host.idle(screen, 20)
        return screen
    }

    @Test
    fun aContentLinkOpensTheContentDetailFromAColdStart() {
        val screen = follow("watcha://contents/s1001")
        assertEquals(R.id.contentDetailFragment, screen.getNavHostFragment().navController.currentDestination?.id)
        val texts = Host.texts(screen)
        assertTrue("detail shows $texts", texts.containsAll(listOf("Harbor Lights", "3 episodes", "Harbor Lights Episode 1")))
    }
}
