package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.cell.card.CellCardView
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsatra.tv.TvContentDetailNavFragment
import com.lorsatra.tv.detail.TvContentDetailFragment
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.activity.TvPlayerActivity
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
 * A content's TV detail used with the remote alone (Host.press): a series of two seasons in the home's
 * first row (the focused card alone bordered) opens its detail on Play; Up reaches the episodes, then the
 * icon row's wish and star; Down from Play reaches the related row; Back leaves the detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class, host.ShadowDrmModule::class], qualifiers = "w960dp-h540dp")
class TvDetailTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() {
            server = Host.startServer()
            val data = server.data
            synchronized(data) {
                data.find("accounts", "code", "u7001").addProperty("ticket", "premium")
                for (season in 1..2) {
                    data.list("contents").add(JsonParser.parseString("""{"code":"s910$season","content_type":"tv_seasons","domain":"video","series":"Tide Clock","title":"Tide Clock $season","story":"An island's clockmaker keeps its tides on time.","year":2025,"genres":["Mystery"],"nations":["Korea"],"film_rating_code":"12","season_number":$season,"tags":[],"actors":[],"directors":[],"poster":"/files/poster.png","thumbnail":"/files/thumbnail.png","episodes":["e910$season"]}"""))
                    data.list("contents").add(JsonParser.parseString("""{"code":"e910$season","content_type":"tv_episodes","domain":"video","title":"Tide Clock $season Episode 1","season_code":"s910$season","display_number":1,"duration":10,"film_rating_code":"12","thumbnail":"/files/thumbnail.png","media":"/files/episode.mp4"}"""))
                }
                data.`object`("browse").getAsJsonObject("video").getAsJsonArray("rows").asList().add(0,
                    JsonParser.parseString("""{"id":"r9","title":"Island nights","filter":["all"],"cell_type":"square","contents":["s9101","m5002"]}"""))
            }
        }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** The detail of the home's first card (or of the card [right] steps right of it), as center on it opens it from the TV main screen's start (the menu's Home focused). */
    private fun detail(right: Int = 0): Activity {
        Host.remoteOnly()
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if ("Island nights" !in Host.texts(main)) Host.frame(main) }
        while (shadowOf(Host.app).nextStartedActivity != null) continue
        Host.press(main, KeyEvent.KEYCODE_DPAD_RIGHT)
        repeat(20) { if ("Tide Clock 1" !in Host.texts(main)) Host.frame(main) }
        // In a whole run the home may open on a later row (Winter Road's): Up reaches the first one.
        repeat(3) { if ("Tide Clock 1" !in Host.texts(main)) Host.press(main, KeyEvent.KEYCODE_DPAD_UP, 10) }
        assertTrue("the home's first card is not focused: " + Host.texts(main), "Tide Clock 1" in Host.texts(main))
        // The focused card alone shows its border (its picture's foreground while leanback selects it).
        val bordered = Host.views(main.window.decorView).filterIsInstance<CellCardView>().filter { it.isShown && it.binding.image.foreground?.current != null }
        assertEquals(listOf(main.window.decorView.findFocus()), bordered)
        repeat(right) { Host.press(main, KeyEvent.KEYCODE_DPAD_RIGHT) }
        Host.press(main, KeyEvent.KEYCODE_DPAD_CENTER)
        val detail = Host.start(requireNotNull(Host.waitForStarted(main, 30)) { "no detail opened; the home shows " + Host.texts(main) })
        repeat(20) { if ("Similar" !in Host.texts(detail)) Host.frame(detail) }
        return detail
    }

    private fun activity(key: String): List<JsonObject> = synchronized(server.data) {
        server.data.`object`("activity").getAsJsonArray(key).map { it.asJsonObject }.filter { it["user"].asString == "u7001" }
    }

    @Test
    fun aCardsDetailOpensOnPlayWhichCenterPlays() {
        val detail = detail()
        Host.press(detail, KeyEvent.KEYCODE_DPAD_CENTER)
        val player = requireNotNull(Host.waitForStarted(detail, 10)) { "center played nothing; the detail shows " + Host.texts(detail) }
        assertEquals(TvPlayerActivity::class.java.name, player.component!!.className)
    }

    /** Up from Play to the episodes, up to the icon row's wish button; right to the star, whose dialog takes the rating. */
    @Test
    fun theIconRowsWishAndStarTakeTheRemote() {
        val detail = detail()
        Host.press(detail, KeyEvent.KEYCODE_DPAD_UP)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_UP)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(activity("wishes").toString(), activity("wishes").any { it["content"].asString == "s9101" })
        Host.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_CENTER, 10)
        // The dialog's rating bar has the focus: right twice gives one star (half a star a step).
        Host.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_CENTER, 10)
        assertEquals(1.0, activity("ratings").single { it["content"].asString == "s9101" }["rating"].asDouble, 0.0)
        // The star shows the rating the dialog handed back.
        assertTrue(Host.texts(detail).toString(), "1.0" in Host.texts(detail))
    }

    /**
     * The second card, a theater title: Down from Play to its sale, center opens the purchase page, whose Buy pays
     * with the balance; the page's result, delivered to the detail, loads the detail again with the purchase.
     */
    @Test
    fun aPurchaseStartedFromTheDetailReloadsItWithItsResult() {
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("cash", 5000) }
        val detail = detail(right = 1)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_DOWN)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_CENTER)
        val request = requireNotNull(Host.waitForStarted(detail, 10)) { "the sale opened nothing; the detail shows " + Host.texts(detail) }
        val page = Host.start(request)
        Host.idle(page, 20)
        Host.press(page, KeyEvent.KEYCODE_DPAD_CENTER)
        repeat(20) { if (!page.isFinishing) Host.idle(page, 5) }
        shadowOf(detail).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        Host.idle(detail)
        fun purchasedCount(): Int {
            val navHost = (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TvContentDetailNavFragment>().single()
                .childFragmentManager.findFragmentById(R.id.nav_host_container)!!
            return (navHost.childFragmentManager.fragments.single() as TvContentDetailFragment).viewModel.eventDefaultParams.purchasedCount
        }
        // The reload is a request to the server, which a loaded machine answers late: wait for it.
        repeat(50) { if (purchasedCount() != 1) Host.frame(detail) }
        assertEquals(1, purchasedCount())
    }

    /** Down from Play focuses the related row, whose center opens the other season; Back returns, and Back again leaves the detail. */
    @Test
    fun downFromPlayReachesTheRelatedRowAndBackLeavesTheDetail() {
        val detail = detail()
        Host.press(detail, KeyEvent.KEYCODE_DPAD_DOWN)
        Host.press(detail, KeyEvent.KEYCODE_DPAD_CENTER, 10)
        assertTrue(Host.texts(detail).toString(), "Tide Clock 2" in Host.texts(detail) && "Tide Clock 1" !in Host.texts(detail))
        Host.press(detail, KeyEvent.KEYCODE_BACK)
        assertTrue(Host.texts(detail).toString(), "Tide Clock 1" in Host.texts(detail) && !detail.isFinishing)
        Host.press(detail, KeyEvent.KEYCODE_BACK)
        assertTrue(detail.isFinishing)
    }
}
