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
import org.robolectric.Shadows.shadowOf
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

    /** What the platform does as the process starts; crash reports go to Crashlytics, a service that is not rebuilt here. */
    private fun startProcess() {
        Host.startProcess()
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
    }

    /** Follows [link] as the platform hands it over: SchemeActivity over its splash, then the screen it opens. */
    private fun follow(link: String): MainNavActivity {
        // What the screens before asked the platform to start has been handled.
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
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
        startProcess()
        val screen = follow("watcha://contents/s1001")
        assertEquals(R.id.contentDetailFragment, screen.getNavHostFragment().navController.currentDestination?.id)
        val texts = Host.texts(screen)
        assertTrue("detail shows $texts", texts.containsAll(listOf("Harbor Lights", "3 episodes", "Harbor Lights Episode 1")))
    }

    /** While the app runs (its home open), each kind of link the router hands to the app's navigation opens its screen. */
    @Test
    fun theRoutersLinksOpenTheirScreensWhileTheAppRuns() {
        startProcess()
        Host.launch(Intent.CATEGORY_LAUNCHER)
        val screens = mapOf(
            "watcha://people/p3001" to (R.id.personPageFragment to "Han Soo-ah"),
            "watcha://tag?ids=t4001&domain=video" to (R.id.tagPageFragment to "Slow burn"),
            "watcha://party/pa1001" to (R.id.party_page to "Harbor Lights watch night"),
            "watcha://staffmades/l6001" to (R.id.listDetailFragment to "Quiet evenings"),
            "watcha://search/harbor" to (R.id.search_tab to "Harbor Lights"),
        )
        for ((link, expected) in screens) {
            val screen = follow(link)
            assertEquals(link, expected.first, screen.getNavHostFragment().navController.currentDestination?.id)
            expected.second?.let { assertTrue("$link shows ${Host.texts(screen)}", it in Host.texts(screen)) }
        }
    }

    /** A link the router does not know, and one that needs a user while none is signed in, open the main screen. */
    @Test
    fun otherLinksOpenTheMainScreen() {
        for (link in listOf("watcha://nowhere/at/all", "watcha://setting")) {
            startProcess()
            val screen = follow(link)
            assertEquals(link, R.id.browse_tab, screen.getNavHostFragment().navController.currentDestination?.id)
        }
    }

    /**
     * For a signed-in viewer, the library's links open the library at their tab: the library, the
     * rating tab (evaluate) and the downloads; the notices link opens the web view on the notices page,
     * whose top bar's back arrow closes it.
     */
    @Test
    fun theLibraryRatingAndDownloadLinksOpenTheLibraryAtTheirTabAndTheNoticesLinkItsPage() {
        startProcess()
        Host.launch(Intent.CATEGORY_LAUNCHER)
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", com.lorsatra.remote.user.UserResponse::class.java)
        com.lorsatra.wplay.helpers.UserSession.setUser(app.mapper2.UserMapper.toDto(user))
        val tabs = mapOf("watcha://library" to "library", "watcha://evaluate" to "rate", "watcha://downloads" to "download")
        for ((link, tab) in tabs) {
            val screen = follow(link)
            val host = screen.getNavHostFragment()
            assertEquals(link, R.id.libraryHomeFragment, host.navController.currentDestination?.id)
            val library = host.childFragmentManager.primaryNavigationFragment!!
            val shown = library.childFragmentManager.fragments.filter { !it.isHidden }.map { it.tag }
            assertEquals(link, listOf(tab), shown)
        }

        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        val scheme = Host.start(Intent(Intent.ACTION_VIEW, Uri.parse("watcha://notices")).addCategory(Intent.CATEGORY_BROWSABLE))
        val page = requireNotNull(Host.waitForStarted(scheme, 30))
        val url = page.getBundleExtra("com.lorsatra.wplay.Bundle")?.getString("url")
        assertEquals(com.lorsatra.wplay.WPlayApp.WEB_DOMAIN + "/notices", url)
        // The page's top bar shows the back arrow, which closes it.
        val notices = Host.start(page)
        assertTrue(Host.clickImage(notices, notices.getString(androidx.appcompat.R.string.abc_action_bar_up_description)))
        assertTrue(notices.isFinishing)
    }
}
