package com.lorsatra.wplay.tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.tv.fragment.TvGridFragment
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
 * The TV menu's Explore: the categories of the data file's videos (genres, nations, tags), and a
 * category's grid of the seasons and movies in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvExploreTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Test
    fun exploreOfTheMenuListsTheCategoriesOfTheVideosAndOneOpensItsContents() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        Host.openTvMenu(main, "Explore")
        assertTrue(Host.click(main, "Explore"))
        // The sections and the first categories of each that the screen lays out.
        val categories = listOf("Genres", "Drama", "Adventure", "Nations", "Korea")
        repeat(20) { if (!Host.texts(main).containsAll(categories)) Host.frame(main) }
        val texts = Host.texts(main)
        println("Explore shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(categories))
        // The webtoons' genre (Romance) is no video category.
        assertTrue(texts.toString(), "Romance" !in texts)

        // A genre opens the grid of its contents (image cards), under the genre's name.
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        assertTrue(Host.click(main, "Drama"))
        val grid = Host.start(requireNotNull(Host.waitForStarted(main, 30)) { "no grid opened" }) as FragmentActivity
        val cards = grid.supportFragmentManager.fragments.filterIsInstance<TvGridFragment>().single().adapter
        repeat(20) { if (cards.size() == 0) Host.frame(grid) }
        val titles = (0 until cards.size()).map { (cards.get(it) as Content).title }
        println("Drama shows ${Host.texts(grid)} over the cards of $titles")
        assertTrue(Host.texts(grid).toString(), Host.texts(grid).contains("Drama"))
        assertEquals(listOf("Harbor Lights", "Paper Moon Station"), titles)

        // Explore picked again from the menu stands once: Back opens the menu, and Back there returns to the home.
        Host.resume(main)
        Host.press(main, KeyEvent.KEYCODE_BACK)
        assertTrue(Host.texts(main).toString(), Host.click(main, "Explore"))
        Host.press(main, KeyEvent.KEYCODE_BACK)
        assertTrue(Host.focus(main, "Explore"))
        Host.press(main, KeyEvent.KEYCODE_BACK)
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("New this week"))
    }
}
