package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.HorizontalGridView
import androidx.test.platform.app.InstrumentationRegistry
import app.leanback.card.CardView2
import app.cell.TvHorizontalCell
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.google.gson.JsonParser
import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment
import host.Host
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
 * The TV library (my page) as a user reaches it from the TV main screen's menu: its rows come from
 * what the box's profile did in the data file, an episode it is watching and a movie it wished; what
 * another profile of the account watched later is not among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvLibraryTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() {
            val data = Host.startServer().data
            synchronized(data) {
                val activity = data.`object`("activity")
                activity.getAsJsonArray("plays").add(JsonParser.parseString("""{"user":"u7001","content":"e1001","position":4,"duration":10,"updated_at":1}"""))
                activity.getAsJsonArray("plays").add(JsonParser.parseString("""{"user":"u7002","content":"e2001","position":4,"duration":10,"updated_at":2}"""))
                activity.getAsJsonArray("wishes").add(JsonParser.parseString("""{"user":"u7001","content":"m5001"}"""))
                activity.getAsJsonArray("wishes").add(JsonParser.parseString("""{"user":"u7001","content":"m5002"}"""))
            }
        }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** The TV main screen as the box's start opens it, then its menu's Library. */
    private fun library(): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // The set-top box answers the subscriber check with its contract, which signs the box's account in.
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(
            NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent()
        )
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        Host.openTvMenu(main, "Library")
        assertTrue(Host.click(main, "Library"))
        repeat(20) { if (!Host.texts(main).contains("Wish list")) Host.frame(main) }
        return main
    }

    @Test
    fun theLibraryOfTheMenuShowsWhatTheUserWatchesAndWished() {
        val main = library()
        val texts = Host.texts(main)
        println("The TV library shows:\n" + texts.joinToString("\n") { "  $it" })
        // The rows in their order, and the focused cell (the episode being watched) in the focus view.
        assertEquals(listOf("Continue watching", "Wish list"), texts.filter { it == "Continue watching" || it == "Wish list" })
        assertTrue(texts.toString(), texts.contains("Harbor Lights Episode 1") && "Winter Road Episode 1" !in texts)
    }

    private fun rows(view: View): List<HorizontalGridView> = when (view) {
        is HorizontalGridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A remote's key as the platform hands it on: to the focused view, and an arrow that nothing takes moves the
     * focus that way, as ViewRootImpl does.
     */
    private fun key(activity: Activity, code: Int) {
        if (!activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            val direction = mapOf(KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN)[code]
            if (direction != null) activity.window.decorView.findFocus()?.focusSearch(direction)?.requestFocus(direction)
        }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        Host.idle(activity, 2)
    }

    /** Right from the wish list's cards reaches its last card (show all), which opens the row's own page, holding every wished content. */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    fun theWishListsShowAllIsReachedByRightAndShowsEveryWish() {
        // A TV has no touch screen: its window is not in touch mode, and the remote's keys move the focus from card to card.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val main = library()
        val wishes = rows(main.window.decorView).last()
        repeat(20) { if (wishes.childCount < 3) Host.frame(main) }
        key(main, KeyEvent.KEYCODE_DPAD_DOWN)
        repeat(wishes.childCount) { key(main, KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertTrue(main.window.decorView.findFocus().toString(), main.window.decorView.findFocus() is CardView2)
        key(main, KeyEvent.KEYCODE_DPAD_CENTER)
        val all = Host.start(requireNotNull(Host.waitForStarted(main)) { "no show-all opened" }) as FragmentActivity
        val grid = all.supportFragmentManager.fragments.filterIsInstance<TvLibraryShowAllFragment>().single()
        repeat(20) { if ((grid.adapter?.size() ?: 0) < 2) Host.frame(all) }
        assertTrue(Host.texts(all).toString(), Host.texts(all).contains("Wish list"))
        val cells = (0 until grid.adapter!!.size()).map { (grid.adapter!!.get(it) as TvHorizontalCell).contentCode }
        assertEquals(setOf("m5001", "m5002"), cells.toSet())
    }
}
