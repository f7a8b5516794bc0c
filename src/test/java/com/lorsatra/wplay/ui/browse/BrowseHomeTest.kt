package com.lorsatra.wplay.ui.browse

import android.content.Intent
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import host.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone's home as a guest uses it: its filter chips choose the server's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowseHomeTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Test
    fun aFilterChipShowsOnlyTheRowsOfThatFilter() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER)
        assertTrue(Host.click(screen, "Movies"))
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        assertTrue("$texts", texts.containsAll(listOf("Movie night", "Paper Moon Station", "Night Garden")))
        assertFalse("$texts", "New this week" in texts || "Harbor Lights" in texts)
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun aRowsMoreOpensItsPageAndAFooterItsCategory() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        Host.idle(screen, 10)
        val nav = screen.getNavHostFragment().navController
        // The home closes with its footers.
        assertTrue(Host.texts(screen).containsAll(listOf("Browse by genre", "Drama", "Adventure and fantasy")))
        assertTrue(Host.click(screen, "Drama"))
        Host.idle(screen, 20)
        assertEquals(R.id.qualeZoFragment, nav.currentDestination!!.id)
        assertTrue(Host.texts(screen).containsAll(listOf("Drama", "Harbor Lights", "Paper Moon Station")))
        nav.popBackStack()
        Host.idle(screen, 10)
        // The new arrivals row's "more".
        assertTrue(Host.click(screen, Host.app.getString(R.string.row_more)))
        Host.idle(screen, 20)
        assertTrue(Host.texts(screen).contains(Host.app.getString(R.string.new_arrivals)))
    }
}
