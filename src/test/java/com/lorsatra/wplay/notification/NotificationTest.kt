package com.lorsatra.wplay.notification

import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.network3.ErrorReporter
import app.network3.Logger2
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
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
 * The notifications as the viewer u7001 meets them: the notice button on the home's top bar, its
 * unseen dot, the list of the data file's notifications it opens, and what a notification opens.
 */
@RunWith(RobolectricTestRunner::class)
// The detail page draws its vector icons into bitmaps (host.ColorSpaceBitmapShadow).
@Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
class NotificationTest {
    private lateinit var server: ApiServer
    private lateinit var screen: MainNavActivity

    @Before
    fun start() {
        server = Host.startServer()
    }

    @After
    fun stop() = Host.stopServer()

    /** The viewer signs in, as the Kakao login does, and the main screen starts again for the account. */
    private fun signIn() {
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))
        screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
    }

    /** The screen the main graph shows now: the home's notice banner, also on screen, shows a notice's title too. */
    private fun page(): View = screen.getNavHostFragment().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun noticeButton(): View = screen.findViewById<View>(R.id.notificationBadge)!!.parent as View

    private fun status(id: String): String = synchronized(server.data) {
        server.data.`object`("activity").getAsJsonArray("notifications").map { it.asJsonObject }
            .single { it["id"].asString == id }["status"].asString
    }

    @Test
    fun theHomesNoticeButtonShowsTheUnseenDotAndOpensTheNotificationsLatestFirst() {
        signIn()
        // One of the viewer's notifications is unseen.
        val dot = screen.findViewById<View>(R.id.notificationBadge)!!
        assertEquals(View.VISIBLE, dot.visibility)
        noticeButton().performClick()
        Host.idle(screen, 20)
        val texts = Host.texts(page())
        println("notifications show $texts")
        val titles = listOf("Night Garden leaves soon", "Winter Road is here", "Service hours this weekend")
        assertEquals(titles, texts.filter { it in titles })
        assertTrue(texts.containsAll(listOf("A film you wished for leaves at the end of the month.", "Notice")))
        // Opening the list clears the dot, and the server counts the listed notifications seen.
        screen.navController.popBackStack()
        Host.idle(screen)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.notificationBadge)!!.visibility)
        assertEquals("unread", status("n9003"))
    }

    @Test
    fun aNotificationIsMarkedReadAndOpensTheContentOrTheNoticeItNames() {
        signIn()
        noticeButton().performClick()
        Host.idle(screen, 20)
        assertTrue(Host.click(page(), "Winter Road is here"))
        Host.idle(screen, 10)
        assertEquals("read", status("n9002"))
        assertEquals(R.id.contentDetailFragment, screen.navController.currentDestination?.id)
        assertEquals("s1002", screen.navController.currentBackStackEntry?.arguments?.getString("contentCode"))

        screen.navController.popBackStack()
        Host.idle(screen, 10)
        assertTrue(Host.click(page(), "Service hours this weekend"))
        Host.idle(screen, 10)
        assertEquals(R.id.notificationDetailFragment, screen.navController.currentDestination?.id)
        val web = Host.views(screen.window.decorView).filterIsInstance<WebView>().first()
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.endsWith("/notifications/nt301"))
        val html = java.net.URL(page).readText()
        assertTrue(html, html.contains("Playback pauses for upkeep early on Sunday."))

        // A link on the notice to a page of the app's own site opens in the page; one to another
        // site opens in the browser, where its scripts do not reach the page's "android" bridge.
        fun follow(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val own = android.net.Uri.parse(page).buildUpon().path("/notifications/nt302").build().toString()
        assertEquals(false, follow(own))
        assertEquals(own, shadowOf(web).lastLoadedUrl)
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        assertEquals(true, follow("http://elsewhere.invalid/offer"))
        assertEquals(own, shadowOf(web).lastLoadedUrl)
        val browser = Host.waitForStarted(screen)
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertEquals("http://elsewhere.invalid/offer", browser?.dataString)
    }
}
