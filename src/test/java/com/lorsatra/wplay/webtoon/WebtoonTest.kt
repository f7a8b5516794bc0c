package com.lorsatra.wplay.webtoon

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.resources4.ViewIds
import com.lorsatra.webtoon.ui.ViewerFragment
import com.lorsatra.webtoon.ui.WebtoonActivity
import com.lorsatra.wplay.MainNavActivity
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Webtoons as a guest reads them: the webtoon tab lists the data file's webtoon rows, a webtoon opens
 * its detail with its episodes, a free episode opens the viewer with its cuts (images the server
 * serves), and the viewer moves to the next episode or to the one tapped in its episode list; an episode that
 * is not free asks a guest to sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class WebtoonTest {
    private lateinit var server: localserver.ApiServer
    private lateinit var screen: MainNavActivity

    @Before
    fun start() {
        server = Host.startServer()
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
    }

    @After
    fun stop() = Host.stopServer()

    /** From the home: the webtoon tab, Lantern Alley's detail, then [episode] opens the viewer. */
    private fun openEpisode(episode: String): Activity {
        assertTrue(Host.click(screen, "Webtoon"))
        assertTrue(Host.click(screen, "Lantern Alley"))
        Host.idle(screen, 10)
        assertTrue(Host.click(screen, episode))
        val started = requireNotNull(Host.waitForStarted(screen, 10)) { "no viewer started; the screen shows " + Host.texts(screen) }
        val viewer = Host.start(started)
        Host.idle(viewer, 20)
        return viewer
    }

    private fun viewerFragment(viewer: Activity): ViewerFragment {
        val host = (viewer as FragmentActivity).supportFragmentManager.findFragmentById(ViewIds.nav_host_container) as NavHostFragment
        return host.childFragmentManager.fragments.first() as ViewerFragment
    }

    @Test
    fun aWebtoonFromItsTabOpensItsEpisodeInTheViewerWhichMovesToTheNext() {
        assertTrue(Host.click(screen, "Webtoon"))
        val tab = Host.texts(screen)
        println("webtoon tab shows $tab")
        assertTrue(tab.containsAll(listOf("All webtoons", "Read tonight", "Lantern Alley", "Iron Orchard")))
        assertTrue(Host.click(screen, "Lantern Alley"))
        Host.idle(screen, 10)
        val detail = Host.texts(screen)
        println("detail shows $detail")
        assertTrue(detail.containsAll(listOf("3 episodes", "Lantern Alley Episode 1", "Lantern Alley Episode 3")))

        assertTrue(Host.click(screen, "Lantern Alley Episode 1"))
        val started = requireNotNull(Host.waitForStarted(screen, 10))
        assertEquals(WebtoonActivity::class.java.name, started.component?.className)
        val viewer = Host.start(started)
        Host.idle(viewer, 20)
        println("viewer shows " + Host.texts(viewer))
        assertTrue("Lantern Alley Episode 1" in Host.texts(viewer))
        val cuts = viewerFragment(viewer).binding.recyclerView
        assertEquals(3, cuts.adapter?.itemCount)
        // Each cut shows its image, fetched from the server.
        (0 until cuts.childCount).forEach { index ->
            assertNotNull(cuts.getChildAt(index).findViewById<ImageView>(ViewIds.imageView)?.drawable)
        }

        assertTrue(Host.click(viewer, "Viewer item next"))
        Host.idle(viewer, 20)
        println("after next the viewer shows " + Host.texts(viewer))
        assertTrue("Lantern Alley Episode 2" in Host.texts(viewer))
        assertEquals("we6102", viewerFragment(viewer).viewModel.episodeId.value)
    }

    @Test
    fun theNextEpisodeThatIsNotFreeAsksAGuestToSignIn() {
        val viewer = openEpisode("Lantern Alley Episode 2")
        assertTrue(Host.click(viewer, "Viewer item next"))
        Host.idle(viewer, 20)
        val texts = Host.texts(viewer)
        println("viewer of a paid episode shows $texts")
        assertTrue("Sign in to read this episode." in texts)
    }

    @Test
    fun anEpisodeOfASingleCutOpensInTheViewer() {
        synchronized(server.data) {
            server.data.find("contents", "code", "we6101").add("cuts", com.google.gson.JsonArray().apply { add("/files/cut-1.png") })
        }
        val viewer = openEpisode("Lantern Alley Episode 1")
        assertTrue("Lantern Alley Episode 1" in Host.texts(viewer))
        assertEquals(1, viewerFragment(viewer).binding.recyclerView.adapter?.itemCount)
    }

    /** The episodes' rows of the viewer's episode list sheet, as it draws them. */
    private fun sheetRows(viewer: Activity): List<com.lorsatra.malt_android.component.cell.MaltEpisodeCell> {
        fun cells(view: android.view.View): List<com.lorsatra.malt_android.component.cell.MaltEpisodeCell> = when (view) {
            is com.lorsatra.malt_android.component.cell.MaltEpisodeCell -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
            else -> emptyList()
        }
        return Host.windows(viewer).flatMap { cells(it) }
    }

    @Test
    fun theViewersEpisodeListShowsTheSeasonsEpisodesWithTheOneBeingReadMarked() {
        val viewer = openEpisode("Lantern Alley Episode 1")
        assertTrue(Host.click(viewer, viewer.getString(app.ids.StringResources.viewer_list)))
        Host.idle(viewer, 20)
        val rows = sheetRows(viewer)
        println("the episode list shows " + rows.map { it.titleView.text })
        assertEquals(listOf("Lantern Alley Episode 1", "Lantern Alley Episode 2", "Lantern Alley Episode 3"), rows.map { it.titleView.text.toString() })
        // The episode being read is marked; the others are not.
        assertEquals(listOf(true, false, false), rows.map { it.selectedView.visibility == android.view.View.VISIBLE })
        // The sheet opens tall enough for its rows: each lies on the screen, none below its bottom edge.
        val bottom = viewer.window.decorView.height
        rows.forEach { row ->
            val top = IntArray(2).also { row.getLocationOnScreen(it) }[1]
            assertTrue("${row.titleView.text} at $top..${top + row.height} of $bottom", top + row.height <= bottom)
        }
    }

    @Test
    fun anEpisodeTappedInTheViewersEpisodeListOpensInTheViewer() {
        val viewer = openEpisode("Lantern Alley Episode 1")
        assertTrue(Host.click(viewer, viewer.getString(app.ids.StringResources.viewer_list)))
        Host.idle(viewer, 20)
        assertTrue(Host.click(viewer, "Lantern Alley Episode 2"))
        Host.idle(viewer, 20)
        val texts = Host.texts(viewer)
        println("after the tap the viewer shows $texts")
        // The sheet is gone and the viewer reads the tapped episode.
        assertEquals(emptyList<Any>(), sheetRows(viewer))
        assertTrue("Lantern Alley Episode 2" in texts)
        assertEquals("we6102", viewerFragment(viewer).viewModel.episodeId.value)
    }

    /** The viewer u7001 signs in (its account reads videos and webtoons); the main screen starts again for it. */
    private fun signIn() {
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer", "domains": ["video", "webtoon"]}""", com.lorsatra.remote.user.UserResponse::class.java)
        com.lorsatra.wplay.helpers.UserSession.setUser(app.mapper2.UserMapper.toDto(user))
        screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
    }

    @Test
    fun aSignedInProfileWishesTheWebtoonOnItsDetailAndTakesTheWishBack() {
        signIn()
        assertTrue(Host.click(screen, "Webtoon"))
        assertTrue(Host.click(screen, "Lantern Alley"))
        Host.idle(screen, 10)
        fun wished() = synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("wishes").map { it.asJsonObject["content"].asString }
        }
        assertTrue(Host.click(screen, "Malt wish"))
        Host.idle(screen, 10)
        assertEquals(listOf("w6001"), wished())
        // The button knows the wish now: the second tap takes it back.
        assertTrue(Host.click(screen, "Malt wish"))
        Host.idle(screen, 10)
        assertEquals(emptyList<String>(), wished())
    }

    /** The portrait cells that the screen shows. */
    private fun portraitCells(view: android.view.View): List<com.lorsatra.malt_android.component.cell.MaltPortraitCell> = when (view) {
        is com.lorsatra.malt_android.component.cell.MaltPortraitCell -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { portraitCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLibrarysWebtoonsPageShowsAWishedWebtoonsCoverWhichOpensItsDetail() {
        synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("wishes").add(com.google.gson.JsonParser.parseString("""{"user": "u7001", "content": "w6001"}"""))
        }
        signIn()
        screen.binding.bottomNav.selectedItemId = com.lorsatra.wplay.R.id.library_tab
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Webtoons"))
        Host.idle(screen, 20)
        val cells = Host.windows(screen).flatMap { portraitCells(it) }
        assertEquals(1, cells.size)
        // A webtoon's cell is its cover (the title is in the art): a column of the page's grid wide, a poster tall.
        val cell = cells.single()
        val grid = cell.parent as android.view.View
        println("the Webtoons page's cell is ${cell.width}x${cell.height} in a grid of ${grid.width}x${grid.height}")
        assertTrue(cell.width > grid.width / 4)
        assertTrue(cell.height < grid.height / 2)
        fun images(view: android.view.View): List<ImageView> = when (view) {
            is ImageView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(images(cell).any { it.width > cell.width / 2 && it.drawable != null })
        cell.performClick()
        Host.idle(screen, 20)
        assertTrue("Lantern Alley Episode 1" in Host.texts(screen))
    }
}
