package com.lorsatra.wplay.ui.browse

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cell.FeaturingCell
import app.cell.row.CellEventListener
import app.cell.row2.CellType3
import app.cell.row2.FeaturingRow
import app.malt.binding.ComposeItemBinding
import app.mapper2.UserMapper
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.google.gson.JsonParser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.malt_android.component.cell.MaltSquareCell
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import host.Host
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.PlayerScreenFragment

/** The phone's home as a guest uses it: its filter chips choose the server's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowseHomeTest {
    companion object {
        private lateinit var server: localserver.ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @After
    fun signOut() = UserSession.clearUser()

    @Test
    fun aFilterChipShowsOnlyTheRowsOfThatFilter() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER)
        assertTrue(Host.click(screen, "Movies"))
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        assertTrue("$texts", texts.containsAll(listOf("Movie night", "Paper Moon Station", "Night Garden")))
        assertFalse("$texts", "New this week" in texts || "Harbor Lights" in texts)

        // The home's featuring row as the list drives it: while the list has it detached its cell
        // shows no title, and once the list attaches it again the title shows.
        val binding = ComposeItemBinding.inflate(screen.layoutInflater)
        val holder = home.row.FeaturingRowViewHolder(binding, { _, _, _ -> }, null, object : CellEventListener {
            override fun onPlay(rowInformation: RowInformation?, relation: Relation?, cellInformation: CellInformation?, text: String?, value: Float) = Unit
            override fun onFocus(rowInformation: RowInformation?, relation: Relation?, cellInformation: CellInformation?, text: String?, focused: Boolean) = Unit
        })
        val cell = FeaturingCell("Featured night", "featuring", null, "", "", "", null, null, ContentRelation(type = "contents", id = "m5001", contentTypeString = "movies"), null, null)
        holder.updateFeaturingCellDetachedStatus(true)
        holder.bind(FeaturingRow(1, "featuring", CellType3.FEATURING, listOf(cell), null, "Featured", null, null, 0))
        screen.addContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        Host.idle(screen, 10)
        assertFalse(Host.texts(screen).toString(), "Featured night" in Host.texts(screen))
        holder.updateFeaturingCellDetachedStatus(false)
        Host.idle(screen, 10)
        assertTrue(Host.texts(screen).toString(), "Featured night" in Host.texts(screen))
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
        // Its grid shows the posters of the genre's contents (a loaded poster shows no title of its own).
        assertTrue("Drama" in Host.texts(screen))
        assertTrue(categoryTitles(screen).containsAll(listOf("Harbor Lights", "Paper Moon Station")))
        nav.popBackStack()
        Host.idle(screen, 10)
        // The new arrivals row's "more".
        assertTrue(Host.click(screen, Host.app.getString(R.string.row_more)))
        Host.idle(screen, 20)
        assertTrue(Host.texts(screen).contains(Host.app.getString(R.string.new_arrivals)))
    }

    /** Rows reused for other rows as the chips switch: only those with a page of their own (a relation) show "more". */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun afterSwitchingChipsOnlyRowsWithAPageOfTheirOwnShowMore() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER)
        assertTrue(Host.click(screen, "Movies"))
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "All"))
        Host.idle(screen, 20)
        val rows = listOf("New this week", "Movie night", "Starring Han Soo-ah", "Staff picks")
        val withMore = rows.filter { title ->
            Host.app.getString(R.string.row_more) in Host.texts(Host.windows(screen).firstNotNullOf { rowOf(it, title) })
        }
        assertEquals(listOf("New this week", "Staff picks"), withMore)
    }

    /** A party row of one's own shows its parties as the home opens (no visit to the theater first), and one opens its party. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
    fun aPartyRowOfOnesOwnShowsItsPartiesWhichOpenTheParty() {
        val rows = server.data.`object`("browse").getAsJsonObject("video").getAsJsonArray("rows")
        synchronized(server.data) {
            rows.asList().add(0, JsonParser.parseString(
                """{"title":"My watch parties","cell_type":"party","filter":["all"],"parties":["pa1001"],"summary":{"message1":"1 party of mine","message2":"Join again"}}"""))
        }
        try {
            Host.launch(Intent.CATEGORY_LAUNCHER)
            Host.signIn("viewer@localhost")
            UserSession.setUser(UserMapper.toDto(com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)))
            val screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
            Host.idle(screen, 20)
            val row = Host.windows(screen).firstNotNullOf { rowOf(it, "My watch parties") }
            assertTrue(Host.texts(row).toString(), Host.texts(row).containsAll(listOf("1 party of mine", "Harbor Lights watch night", "Viewer")))
            assertTrue(Host.clickImage(screen, "Party Thumbnail Image"))
            Host.idle(screen, 20)
            val player = screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG)!!
            assertTrue(Host.texts(player.requireView()).toString(), Host.texts(player.requireView()).containsAll(listOf("Harbor Lights watch night", "Send a message")))
        } finally {
            synchronized(server.data) { rows.remove(0) }
        }
    }

    @Test
    fun aRowShowsItsPostersAtTheirSizeSideBySideWithTheirTitlesBelow() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER)
        Host.idle(screen, 20)
        val cells = Host.views(Host.windows(screen).firstNotNullOf { rowOf(it, "Starring Han Soo-ah") }).filterIsInstance<MaltSquareCell>()
        assertEquals(listOf("Harbor Lights", "Paper Moon Station", "Winter Road"), cells.map { it.getTitleView().text.toString() })
        val size = Host.app.resources.getDimensionPixelSize(R.dimen.square_cell_poster_width)
        cells.forEach { cell ->
            assertEquals(listOf(size, size), listOf(cell.getPosterView().width, cell.getPosterView().height))
            assertTrue(cell.getTitleView().isShown && cell.getTitleView().top >= cell.getPosterView().bottom)
        }
        cells.zipWithNext { a, b -> assertTrue("${a.right} ${b.left}", b.left >= a.right) }
        assertTrue(cells.last().right <= screen.window.decorView.width)
    }

    /** The titles of the contents whose posters the category page's grid shows. */
    private fun categoryTitles(screen: android.app.Activity): List<String> {
        val grid = Host.windows(screen).flatMap(Host::views).filterIsInstance<com.lorsatra.malt_android.component.grid.MaltGridComponent>().single()
        val cells = (grid.adapter as com.lorsatra.wplay.ui.qualezo.QualeZoAdapter).currentList
        return (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown && it.width > 0 }.map { cells[grid.getChildAdapterPosition(it)].title.orEmpty() }
    }

    /** The row of the home's list that shows [title]. */
    private fun rowOf(view: View, title: String): View? {
        if (view is TextView && view.text?.toString() == title) {
            var row: View = view
            while (row.parent !is RecyclerView) row = row.parent as View
            return row
        }
        return (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), title) } }
    }

    // The signed-in home draws its vector icons into bitmaps (host.ColorSpaceBitmapShadow).
    @Test
    @Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
    fun aUsersRowsMoreAsksThenFollowsThatUser() {
        Host.launch(Intent.CATEGORY_LAUNCHER)
        Host.signIn("viewer@localhost")
        UserSession.setUser(UserMapper.toDto(com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)))
        val screen = Host.start(Intent(Host.app, MainNavActivity::class.java))
        Host.idle(screen, 20)
        val row = Host.windows(screen).firstNotNullOf { rowOf(it, "Staff picks") }
        assertTrue(Host.click(row, Host.app.getString(R.string.row_more)))
        Host.idle(screen, 5)
        assertTrue(Host.texts(screen).contains("Follow Staff?"))
        assertTrue(Host.click(screen, "Follow"))
        Host.idle(screen, 20)
        assertFalse(Host.texts(screen).contains("Follow Staff?"))
        val follows = synchronized(server.data) { server.data.`object`("activity").getAsJsonArray("follows") }
        assertEquals("u7001 u7101", follows.single().asJsonObject.let { it["user"].asString + " " + it["target"].asString })
    }
}
