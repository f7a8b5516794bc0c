package com.lorsatra.wplay.library

import android.content.Intent
import android.widget.TextView
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.JsonParser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.ui.library.data.LibraryTheaterCellModel
import com.lorsatra.wplay.ui.library.data.LibraryVideoCellModel
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library tab as a signed-in viewer opens it from the phone's bottom navigation: the library's
 * domains and its wished section, from the server's /api/libraries; the domains' pages list the
 * viewer's wishes, watch history, purchases and received gift cards, and a wish taken back on the detail of a wished
 * content is gone from the server and from the wished list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
class LibraryTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }

    @After fun stop() = Host.stopServer()

    private lateinit var screen: MainNavActivity

    /** Adds the viewer's marks to the activity's [list] of the data file. */
    private fun mark(list: String, vararg marks: String) = synchronized(server.data) {
        marks.forEach { server.data.`object`("activity").getAsJsonArray(list).add(JsonParser.parseString(it)) }
    }

    private fun openLibrary() {
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        UserSession.setUser(app.mapper2.UserMapper.toDto(com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)))
        screen.binding.bottomNav.selectedItemId = R.id.library_tab
        Host.idle(screen, 20)
    }

    /** The contents that the shown tab of a library page lists. */
    private fun listed(): List<String> = screen.getNavHostFragment().childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<ui.library.tab.LibraryTabFragment>().filter { it.isResumed }
        .flatMap { it.gridAdapter.snapshot().items }.map { (it as? LibraryTheaterCellModel)?.code ?: (it as LibraryVideoCellModel).code }

    /** The shown tab lists [codes]: a tab's page loads on background threads, in real time. */
    private fun assertListed(vararg codes: String) {
        repeat(50) { if (listed() != codes.toList()) Host.frame(screen) }
        assertEquals(codes.toList(), listed())
    }

    @Test
    fun theLibraryTabShowsTheServersDomainsAndTheWishedSection() {
        mark("wishes", """{"user": "u7001", "content": "m5001"}""")
        openLibrary()
        val texts = Host.texts(screen)
        println("The library shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue("$texts", texts.containsAll(listOf("Videos", "Webtoons", "Purchases", "Wishflix plus wished title")))
        // The page lies below the library's top bar, not under it.
        val bar = Host.views(screen.window.decorView).filterIsInstance<MaltTopNavigationView>().first { it.isShown }
        val videos = Host.views(screen.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Videos" }
        assertTrue(Host.bounds(videos).top >= Host.bounds(bar).bottom)
    }

    @Test
    fun theLibraryPagesListTheViewersWishesHistoryAndPurchases() {
        mark("wishes", """{"user": "u7001", "content": "m5001"}""", """{"user": "u7001", "content": "s1002"}""")
        mark("plays", """{"user": "u7001", "content": "e1001", "position": 100}""")
        mark("purchases", """{"account": "u7001", "user": "u7001", "content": "m5002", "kind": "possession"}""",
            """{"account": "u7001", "user": "u7001", "content": "m5003", "kind": "rental"}""")
        openLibrary()
        assertTrue(Host.click(screen, "Videos"))
        assertListed("s1002", "m5001")
        assertTrue(Host.click(screen, "Watched"))
        assertListed("s1001")
        screen.getNavHostFragment().navController.popBackStack()
        Host.idle(screen)
        assertTrue(Host.click(screen, "Purchases"))
        assertListed("m5002")
        assertTrue(Host.click(screen, "Rented"))
        assertListed("m5003")
    }

    @Test
    fun aWishTakenBackOnTheDetailOfAWishedContentIsGoneFromTheServerAndTheList() {
        mark("wishes", """{"user": "u7001", "content": "m5001"}""", """{"user": "u7001", "content": "s1002"}""")
        openLibrary()
        assertTrue(Host.click(screen, "Winter Road"))
        assertTrue(Host.click(screen, "Malt wish"))
        synchronized(server.data) { assertEquals("""[{"user":"u7001","content":"m5001"}]""", server.data.`object`("activity").getAsJsonArray("wishes").toString()) }
        screen.getNavHostFragment().navController.popBackStack()
        Host.idle(screen)
        assertTrue(Host.click(screen, "Videos"))
        assertListed("m5001")
    }

    @Test
    fun anEmptyListShowsItsEmptyText() {
        openLibrary()
        assertTrue(Host.click(screen, "Purchases"))
        val texts = Host.texts(screen)
        assertTrue("$texts", texts.contains(screen.getString(R.string.no_library_theater_possession)))
    }

    @Test
    fun theGiftCardPageListsTheGiftCardsTheViewerReceived() {
        synchronized(server.data) { server.data.find("gifts", "code", "GF2001").addProperty("received_by", "u7001") }
        openLibrary()
        assertTrue(Host.click(screen, "Gift cards"))
        val texts = Host.texts(screen)
        println("The gift card page shows $texts")
        assertTrue("$texts", texts.containsAll(listOf("Received", "Sent", "from. Staff", "2026.12.01", "Night Garden and Sealed Archive")))
    }
}
