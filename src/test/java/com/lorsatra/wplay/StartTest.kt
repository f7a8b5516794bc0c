package com.lorsatra.wplay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.lorsatra.malt_android.component.cell.MaltSquareCell
import com.lorsatra.malt_android.component.row.section.MaltRowSection
import com.lorsatra.wplay.tv.activity.TvMainActivity
import com.google.gson.JsonParser
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.cell.TvHorizontalCell
import app.cell.card.toBadge
import app.dispatch.EpisodePagingFactory
import app.mapper2.toTvHorizontalCell
import com.lorsatra.remote.legacy.Content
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
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The start, as the launcher does it: the activity that the manifest names for the launcher
 * category, with the real WPlayApp and its component, then the screen it opens. Prints what that
 * screen shows (`mvn -B test -Dtest=StartTest`).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** The API server's replacement (stubs/localserver), on the port that the API domain setting names. */
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private fun start(category: String): Activity {
        val screen = Host.launch(category)
        println("${screen.javaClass.simpleName} shows:\n" + Host.texts(screen).joinToString("\n") { "  $it" })
        return screen
    }

    /** On a phone's display (411 by 891 dp), which the home's tabs and all the data file's rows fit. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePhoneLauncherOpensTheHomeWithItsTabsAndTheServersRows() {
        val screen = start(Intent.CATEGORY_LAUNCHER)
        assertEquals(MainNavActivity::class.java, screen.javaClass)
        val texts = Host.texts(screen)
        // A guest's tabs (menu_main_nav_regular), each the title of its menu item.
        val tabs = (screen as MainNavActivity).binding.bottomNav.menu
        val tabTitles = (0 until tabs.size()).map { tabs.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Webtoon", "Theater tab", "Search", "Library"), tabTitles)
        assertTrue("tab titles shown: $texts", texts.containsAll(tabTitles))
        // The data file's rows for the "all" filter, with the titles of their contents.
        val data = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/localserver/data.json")))).asJsonObject
        val titles = data.getAsJsonArray("contents").associate { it.asJsonObject["code"].asString to it.asJsonObject["title"].asString }
        val video = data.getAsJsonObject("browse").getAsJsonObject("video")
        // The ad row (its cells the data file's event banners) has no title or contents.
        val rows = video.getAsJsonArray("rows").map { it.asJsonObject }
            .filter { row -> row.has("contents") && row["filter"].asJsonArray.any { it.asString == "all" } }
        val expected = video.getAsJsonArray("filters").map { it.asJsonObject["title"].asString } +
            rows.flatMap { row -> listOf(row["title"].asString) + row["contents"].asJsonArray.map { titles.getValue(it.asString) } }
        val missing = expected.filterNot { it in texts }
        assertTrue("the home shows none of $missing; it shows $texts", missing.isEmpty())
        // The tab bar at the screen's bottom, the page above it; a row's more button beside its title.
        val bar = Host.bounds(screen.binding.bottomNav)
        assertEquals(screen.window.decorView.height, bar.bottom)
        assertTrue(Host.bounds(screen.requireViewById<android.view.View>(R.id.nav_host_fragment)).bottom <= bar.top)
        val shown = Host.views(screen.window.decorView).filterIsInstance<android.widget.TextView>().filter { it.isShown }
        val more = Host.bounds(shown.first { it.text.toString() == "Row more" })
        assertTrue(Host.bounds(shown.first { it.text.toString() == rows.first()["title"].asString }).right <= more.left)
        // The first row's title and first poster line up 16dp in from the screen's left.
        val row = Host.views(screen.window.decorView).filterIsInstance<MaltRowSection>().first { it.isShown && it.title == rows.first()["title"].asString }
        val side = (16 * screen.resources.displayMetrics.density).toInt()
        assertEquals(listOf(side, side), listOf(Host.bounds(row.binding.maltSectionHeader.sectionTitle).left, Host.bounds(row.rowView.getChildAt(0)).left))
    }

    /** The box's contract (`box-1`) names an account that holds a ticket: its start signs it in and opens the TV main screen (a TV's display). */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    fun aTelevisionGoesFromItsLauncherToTheTvMainScreen() {
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium") }
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // The set-top box (a device, not rebuilt) answers the app's subscriber check with its contract.
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val screen = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        assertTrue(screen is TvMainActivity)
        // The home's rows from the server; left from the first card of a row opens the menu.
        val rows = listOf("New this week", "Movie night", "Starring Han Soo-ah")
        repeat(20) { if (!Host.texts(screen).containsAll(rows)) Host.frame(screen) }
        Host.openTvMenu(screen, "Setting")
        val texts = Host.texts(screen)
        println("${screen.javaClass.simpleName} shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(listOf("Search", "Home", "Explore", "Setting") + rows))
    }

    /**
     * A box whose contract the server does not know: the start's sign-in fails, and the app's default
     * API error dialog shows the server's message over the splash.
     */
    @Test
    fun aTelevisionWhoseContractTheServerDoesNotKnowShowsTheErrorDialog() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-9"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        Host.startProcess()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(Host.app.packageName)
        launch.setClassName(Host.app, Host.app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name)
        val splash = Host.start(launch)
        Host.idle(splash, 30)
        val texts = Host.texts(splash)
        println("${splash.javaClass.simpleName} shows $texts")
        assertTrue(texts.toString(), texts.any { "box-9" in it })
    }

    /** The Home tab, whose home screen lies in its own graph (browse_home_fragment), brings the home back from another tab. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theHomeTabReturnsFromAnotherTab() {
        val screen = start(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        for (tab in listOf(R.id.search_tab, R.id.library_tab, R.id.browse_tab)) {
            screen.binding.bottomNav.selectedItemId = tab
            Host.idle(screen, 10)
        }
        val controller = screen.getNavHostFragment().navController
        assertEquals(R.id.browse_tab, controller.currentDestination?.id)
        assertEquals(R.id.browse_tab, screen.binding.bottomNav.selectedItemId)
    }

    /**
     * A TV home row whose codes go on past its cells (3 cells, 5 codes more), paged as the TV home builds it:
     * the cells come first and the codes' places follow them.
     */
    @Test
    fun aTvHomeRowWithCodesPastItsCellsListsItsCellsFirst() {
        val cells = listOf("m5001", "m5002", "s1001").map { code -> Content().apply { this.code = code }.toTvHorizontalCell(false, Content::toBadge) }
        val live = EpisodePagingFactory().invoke(cells, listOf("s1002", "e1001", "m5003", "m5004", "m5005"), false) {}!!
        val observer = Observer<PagedList<TvHorizontalCell>> {}
        live.observeForever(observer)
        repeat(100) { if (live.value.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        live.removeObserver(observer)
        val list = live.value
        assertEquals(8, list?.size)
        assertEquals(listOf("m5001", "m5002", "s1001"), (0 until 3).map { list!![it]?.contentCode })
    }

    /** A home cell's foreground shows its press only: clear over the poster, a see-through shape while a finger holds it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aHomeCellsPosterShowsThroughItsForegroundUntilItIsPressed() {
        val screen = start(Intent.CATEGORY_LAUNCHER)
        val cell = Host.views(screen.window.decorView).filterIsInstance<MaltSquareCell>().first { it.isShown }
        assertEquals(PixelFormat.TRANSPARENT, cell.foreground.current.opacity)
        val time = SystemClock.uptimeMillis()
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Host.frame(screen)
        assertTrue(cell.isPressed)
        assertEquals(PixelFormat.TRANSLUCENT, cell.foreground.current.opacity)
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
    }
}
