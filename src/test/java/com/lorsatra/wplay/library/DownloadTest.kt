package com.lorsatra.wplay.library

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.offline.Download
import app.ui.download.DownloadBottomSheetDialog
import app.di4.DaggerAppComponent
import app.network3.ErrorReporter
import app.network3.Logger2
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.malt_android.component.cell.MaltEpisodeCell
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import com.lorsatra.wplay.player_core.PlaybackState
import org.junit.After
import player.PlayerScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Downloads as a signed-in viewer makes them from a season's detail: the episode's download button
 * starts the download, which completes from the server's media; the library's download tab and the
 * season's download page list it, with its size. Without a ticket no download starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class DownloadTest {
    private lateinit var server: ApiServer
    private lateinit var screen: MainNavActivity

    @Before fun start() { server = Host.startServer() }

    @After fun stop() = Host.stopServer()

    private fun idle(rounds: Int = 10) = repeat(rounds) { Host.runServices(); Host.frame(screen) }

    /** Signs in the viewer u7001, with a ticket when [ticket], and opens the [season]'s detail. */
    private fun openSeason(ticket: Boolean, season: String = "s1001") {
        if (ticket) synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium") }
        Host.installVideoDecoder()
        Host.network(true)
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        val user = """{"code": "u7001", "name": "Viewer", "playable": $ticket}"""
        UserSession.setUser(app.mapper2.UserMapper.toDto(com.google.gson.Gson().fromJson(user, UserResponse::class.java)))
        screen.getNavHostFragment().navController.navigate(ContentRelation(type = "contents", id = season, contentTypeString = "tv_seasons").contentDetailDeeplink())
        idle(20)
    }

    private fun cells(view: View): List<MaltEpisodeCell> = when (view) {
        is MaltEpisodeCell -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the download button of the episode cell that shows [title]. */
    private fun tapDownload(title: String) {
        val cell = cells(screen.window.decorView).first { it.titleView.text == title }
        val button = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) button += node
            node.children.forEach(::walk)
        }
        walk((cell.downloadButton.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        button.first().config[SemanticsActions.OnClick].action!!.invoke()
        idle(30)
    }

    private fun download(id: String): Download? =
        (Host.app.generatedComponent() as DaggerAppComponent.AppComponentImpl).downloadMangerProvider.get().downloadIndex.getDownload(id)

    @Test
    fun anEpisodeDownloadedFromTheDetailCompletesAndIsListedWithItsSize() {
        openSeason(ticket = true)
        tapDownload("Harbor Lights Episode 1")
        assertEquals(Download.STATE_COMPLETED, download("e1001_basic")?.state)

        screen.getNavHostFragment().navController.popBackStack()
        screen.binding.bottomNav.selectedItemId = R.id.library_tab
        idle(20)
        assertTrue(Host.click(screen, screen.getString(R.string.download_tab_title)))
        idle(20)
        assertTrue(Host.click(screen, "Harbor Lights"))
        idle(20)
        val page = Host.texts(screen)
        println("The download page shows $page")
        assertEquals(R.id.downloadDetailFragment, screen.getNavHostFragment().navController.currentDestination?.id)
        assertTrue(page.contains("Harbor Lights Episode 1"))
        // The download's row lies below the page's top bar.
        val episode = cells(screen.window.decorView).first { it.titleView.text == "Harbor Lights Episode 1" }
        assertTrue(Host.bounds(episode).top >= Host.bounds(screen.requireViewById<android.view.View>(R.id.topNavigationView)).bottom)
        // Its size is what was downloaded: the episode's init and media segments, 4,050 bytes.
        assertTrue("$page", page.any { it.startsWith("4 kB") })

        // The download's sheet, open when the system rebuilds the screen (a rotation, a restored process),
        // is made again from its class and its saved state, and then closes.
        tapDownload("Harbor Lights Episode 1")
        fun sheets(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + sheets(it.childFragmentManager) }
        val sheet = sheets(screen.supportFragmentManager).single { it is DownloadBottomSheetDialog }
        val manager = sheet.parentFragmentManager
        val restored = manager.fragmentFactory.instantiate(sheet.javaClass.classLoader!!, sheet.javaClass.name) as DialogFragment
        restored.setInitialSavedState(manager.saveFragmentInstanceState(sheet))
        restored.show(manager, "restored")
        idle(3)
        assertEquals(null, manager.findFragmentByTag("restored"))
    }

    /** Opens the season's download page from the library's download tab. */
    private fun openDownloadPage() {
        screen.getNavHostFragment().navController.popBackStack()
        screen.binding.bottomNav.selectedItemId = R.id.library_tab
        idle(20)
        Host.click(screen, screen.getString(R.string.download_tab_title))
        idle(20)
        Host.click(screen, "Harbor Lights")
        idle(20)
    }

    @Test
    fun downloadedEpisodesPlayOfflineAndAreDeletedOneByOneOrAllAtOnce() {
        openSeason(ticket = true)
        listOf(1, 2, 3).forEach { tapDownload("Harbor Lights Episode $it") }
        openDownloadPage()
        // Each episode's own media, with its size, though the three episodes' files are alike.
        assertEquals(3, Host.texts(screen).count { it.startsWith("4 kB") })

        // Offline: no connection, and the server is gone.
        Host.network(false)
        Host.stopServer()
        assertTrue(Host.click(screen, "Harbor Lights Episode 1"))
        val player = screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as PlayerScreenFragment
        repeat(30) { if ((player.viewModel.currentPosition.value?.position?.inWholeSeconds ?: 0) < 2) idle(1) }
        println("Offline the player shows ${Host.texts(screen)}")
        assertTrue(player.viewModel.playbackState.value is PlaybackState.Playing)
        assertTrue((player.viewModel.currentPosition.value?.position?.inWholeSeconds ?: 0) >= 2)
        player.finishPlayer()
        idle(10)

        tapDownload("Harbor Lights Episode 2")
        assertTrue(Host.click(screen, screen.getString(R.string.download_remove)))
        idle(10)
        assertEquals(listOf(Download.STATE_COMPLETED, null, Download.STATE_COMPLETED), listOf("e1001_basic", "e1002_basic", "e1003_basic").map { download(it)?.state })
        val page = Host.texts(screen.getNavHostFragment().requireView())
        println("After removing one the download page lists $page")
        assertTrue("Harbor Lights Episode 3" in page && "Harbor Lights Episode 2" !in page)

        // The page's trash button deletes every download it lists and leaves the page.
        assertTrue(screen.window.decorView.findViewById<View>(R.id.toolbar_imageview)!!.performClick())
        idle(20)
        assertEquals(listOf(null, null), listOf("e1001_basic", "e1003_basic").map { download(it)?.state })
        assertEquals(R.id.libraryHomeFragment, screen.getNavHostFragment().navController.currentDestination?.id)
        val library = Host.texts(screen)
        println("After the deletes the download tab shows $library")
        assertTrue(library.contains(screen.getString(R.string.no_download_cells)))
    }

    @Test
    fun withoutATicketNoDownloadStarts() {
        openSeason(ticket = false)
        tapDownload("Harbor Lights Episode 1")
        val texts = Host.texts(screen)
        println("Without a ticket the detail shows $texts")
        assertTrue(texts.contains("Player exception no ticket without promotion flow"))
        assertEquals(null, download("e1001_basic"))
        synchronized(server.data) { assertEquals(0, server.data.`object`("activity").getAsJsonArray("downloads").size()) }
    }

    /**
     * A protected episode (Winter Road's second, marked drm): its download first asks for an offline licence,
     * which the licence server's stand-in refuses, so no download starts and the detail shows the refusal.
     */
    @Test
    @Config(shadows = [host.ShadowDrmModule::class])
    fun aProtectedEpisodesLicenceIsRefusedAndItsDownloadDoesNotStart() {
        openSeason(ticket = true, season = "s1002")
        tapDownload("Winter Road Episode 2")
        repeat(100) { if (Host.texts(screen).none { it.endsWith("Response code: 403") }) idle(1) }
        val texts = Host.texts(screen)
        println("The protected episode's download shows $texts")
        assertTrue("$texts", texts.any { it.endsWith("Response code: 403") })
        assertEquals(null, download("e2002_basic"))
    }
}
