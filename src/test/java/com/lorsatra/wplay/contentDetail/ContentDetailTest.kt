package com.lorsatra.wplay.contentDetail

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.JsonParser
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.malt_android.component.cell.MaltPortraitCell
import com.lorsatra.malt_android.component.row.section.MaltRowSection
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.player_core.PlaybackState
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
import player.PlayerScreenFragment

/**
 * The content pages as a user opens them from the main screen: a cell's link opens the content detail
 * with the data file's season and its episodes; a signed-in viewer rates and wishes it there, and the
 * reopened detail shows both; a credit opens the person page; a tag's link opens the
 * tag page with the contents that carry the tag; the detail's tabs show its credits, comments and
 * related contents, and its more-detail sheet; a list and a home footer's category each open their page,
 * and the home's continue-watching row the viewer's unfinished plays. The header's main buttons follow the
 * account: a ticket holder's play button plays, and an owner of a bundle's content plays it and makes its party.
 * A tag of the more-detail sheet opens its tag page; without a ticket an episode asks to subscribe, unless the
 * account owns its season. The episode tab's recent order lists the season's last episode first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class ContentDetailTest {
    private lateinit var server: ApiServer
    private lateinit var screen: MainNavActivity
    private val nav get() = screen.getNavHostFragment().navController

    @Before
    fun start() {
        server = Host.startServer()
    }

    @After
    fun stop() = Host.stopServer()

    private fun launch() {
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here; the cast button
        // reports that no cast device service runs.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
    }

    /**
     * The viewer u7001 signs in as the Kakao login does: the app keeps the session cookie and the user,
     * the server the session.
     */
    private fun signIn() {
        synchronized(server.data) {
            // Played earlier: a movie to its end, then a season's second episode to its middle.
            val plays = server.data.`object`("activity").getAsJsonArray("plays")
            plays.add(JsonParser.parseString("""{"user": "u7001", "content": "m5002", "position": 10}"""))
            plays.add(JsonParser.parseString("""{"user": "u7001", "content": "e1002", "position": 4}"""))
        }
        launch()
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))
    }

    /** Opens what a cell of the home opens: the content's detail link. */
    private fun openCell(code: String, type: String) {
        nav.navigate(ContentRelation(type = "contents", id = code, contentTypeString = type).contentDetailDeeplink())
        Host.idle(screen, 20)
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun composeRoot(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** Touches the [index]th star (from 1) of the rating sheet at its right edge: a whole star. */
    private fun rate(index: Int) {
        val sheet = Host.windows(screen).last()
        val root = composeRoot(sheet)!!
        val star = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("star") == true }[index - 1].boundsInRoot
        val time = SystemClock.uptimeMillis()
        sheet.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, star.right - 1f, star.center.y, 0))
        sheet.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, star.right - 1f, star.center.y, 0))
        Host.idle(screen)
    }

    @Test
    fun aCellOpensTheDetailOfItsSeasonWithItsEpisodes() {
        launch()
        openCell("s1001", "tv_seasons")
        val texts = Host.texts(screen)
        println("detail shows $texts")
        assertTrue(texts.containsAll(listOf("Harbor Lights", "3 episodes", "Harbor Lights Episode 1", "Harbor Lights Episode 3")))
    }

    /** The episode tab's sort sheet: the recent order lists the season's last episode first. */
    @Test
    fun theRecentEpisodeOrderListsTheSeasonsLastEpisodeFirst() {
        launch()
        openCell("s1001", "tv_seasons")
        assertTrue(Host.click(screen, Host.app.getString(R.string.sort_broadcasting)))
        assertTrue(Host.texts(screen).toString(), Host.click(screen, Host.app.getString(R.string.sort_recent)))
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        println("sorted detail shows $texts")
        assertTrue("$texts", texts.indexOf("Harbor Lights Episode 3") in 0 until texts.indexOf("Harbor Lights Episode 1"))
    }

    @Test
    fun aRatingAndAWishGivenOnTheDetailShowAgainWhenItIsReopened() {
        signIn()
        openCell("m5001", "movies")
        assertTrue(Host.click(screen, "Malt wish"))
        assertTrue(Host.click(screen, "Rating"))
        rate(4)
        nav.popBackStack()
        Host.idle(screen)
        openCell("m5001", "movies")
        val texts = Host.texts(screen)
        println("reopened detail shows $texts")
        assertTrue(texts.contains("Rated 4.0"))
        // The reopened detail knows the wish: the wish button now takes it back.
        assertTrue(Host.click(screen, "Malt wish"))
        synchronized(server.data) {
            val activity = server.data.`object`("activity")
            assertEquals(0, activity.getAsJsonArray("wishes").size())
            assertEquals(4.0, activity.getAsJsonArray("ratings").first { it.asJsonObject["content"].asString == "m5001" }.asJsonObject["rating"].asDouble, 0.0)
        }
    }

    @Test
    fun aTagsLinkOpensThePageOfTheContentsThatCarryIt() {
        launch()
        nav.navigate(Uri.parse("nav://tag?ids=4001&domain=video"))
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        println("tag page shows $texts")
        assertTrue("Slow burn" in texts)
        // Its contents are poster cells, which show their title only where the poster fails to load:
        // the two works that carry the tag, and not the third.
        fun grids(view: android.view.View): List<com.lorsatra.malt_android.component.grid.MaltGridComponent> = when (view) {
            is com.lorsatra.malt_android.component.grid.MaltGridComponent -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals(2, grids(screen.window.decorView).single().adapter!!.itemCount)
    }

    @Test
    fun aCreditOpensThePersonPage() {
        launch()
        openCell("m5001", "movies")
        assertTrue(Host.click(screen, "Han Soo-ah"))
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        println("person page shows $texts")
        // The person page names the person; their works are poster cells, which show no text.
        assertTrue("Han Soo-ah" in texts)
        assertTrue("Paper Moon Station" !in texts)
    }

    @Test
    fun theDetailsTabsShowItsCreditsCommentsAndRelatedContentsAndItsMoreDetail() {
        launch()
        openCell("s1001", "tv_seasons")
        assertTrue(Host.click(screen, "Content information"))
        val information = Host.texts(screen)
        println("information tab shows $information")
        assertTrue(information.containsAll(listOf("Han Soo-ah", "The storm episode stayed with me.", "Little One")))
        assertTrue(Host.click(screen, "Related content"))
        assertTrue(Host.texts(screen).containsAll(listOf("Winter Road", "Paper Moon Station")))
        assertTrue(Host.click(screen, "Show more"))
        val sheet = Host.texts(screen)
        println("more detail shows $sheet")
        assertTrue(sheet.containsAll(listOf("Release year", "2024", "Slow burn")))
    }

    @Test
    fun aTagOfTheMoreDetailSheetOpensItsTagPage() {
        launch()
        openCell("s1001", "tv_seasons")
        assertTrue(Host.click(screen, "Show more"))
        // A finger on the tag's first letter: the sheet's tags are one clickable text.
        val root = composeRoot(Host.windows(screen).last())!!
        val tag = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Slow burn" } }.boundsInRoot
        val time = SystemClock.uptimeMillis()
        (root as android.view.View).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, tag.left + 1f, tag.center.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, tag.left + 1f, tag.center.y, 0))
        Host.idle(screen, 20)
        assertEquals(R.id.tagPageFragment, nav.currentDestination!!.id)
        assertTrue("Slow burn" in Host.texts(screen))
    }

    @Test
    fun anEpisodeAsksAViewerWithoutATicketToSubscribe() {
        signIn()
        openCell("s1001", "tv_seasons")
        assertTrue(Host.click(screen, "Harbor Lights Episode 1"))
        val texts = Host.texts(screen)
        val dialog = listOf(R.string.module_title_play_unavailable, R.string.module_message_play_unavailable_subscription).map { Host.app.getString(it) }
        assertTrue("$texts", texts.containsAll(dialog))
    }

    /**
     * A list of rows, one of them a content without a poster: each row's menu icon opens the content menu, a sheet
     * whose Keep the server keeps.
     */
    @Test
    fun aListOfRowsOpensWithItsContentsAndARowsMenuKeepsItsContent() {
        synchronized(server.data) {
            val list = server.data.find("lists", "code", "l6001")
            list.addProperty("cell_type", "list_item_portrait")
            list.getAsJsonArray("contents").add("e1001")
            // The viewer keeps this list.
            server.data.`object`("activity").add("list_wishes", JsonParser.parseString("""[{"user": "u7001", "list": "l6001"}]"""))
        }
        signIn()
        nav.navigate(Uri.parse("nav://staffmades/l6001"))
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        println("list page shows $texts")
        assertTrue(texts.containsAll(listOf("Quiet evenings", "Harbor Lights", "Night Garden", "Harbor Lights Episode 1")))
        // The page knows the list as kept, though it was not opened from a search.
        val page = screen.getNavHostFragment().childFragmentManager.fragments.filterIsInstance<com.lorsatra.wplay.ui.list.ListDetailFragment>().single()
        assertEquals(true, page.viewModel.wishedList.value)
        val row = Host.views(screen.window.decorView).filterIsInstance<com.lorsatra.malt_android.component.cell.MaltListItemCell>()
            .first { it.binding.tvTitle.text.toString() == "Night Garden" }
        assertTrue(row.ivIcon.isShown && row.ivIcon.width > 0)
        row.ivIcon.performClick()
        Host.idle(screen, 5)
        val menu = Host.windows(screen).last()
        // A sheet at the bottom, the page showing around it.
        val sheet = Host.bounds(menu.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!)
        assertTrue(sheet.bottom == Host.bounds(menu).bottom && sheet.top > 0 && (menu.background as? android.graphics.drawable.ColorDrawable)?.alpha == 0)
        assertTrue(Host.click(menu, "Keep"))
        repeat(20) { if (server.data.`object`("activity").getAsJsonArray("wishes").none { it.asJsonObject["content"].asString == "m5002" }) Host.frame(screen) }
        assertTrue(server.data.`object`("activity").getAsJsonArray("wishes").any { it.asJsonObject["content"].asString == "m5002" && it.asJsonObject["user"].asString == "u7001" })
    }

    @Test
    fun aFootersCategoryListsTheContentsOfItsGenresUnderTheHomesFilter() {
        launch()
        nav.navigate(app.di4.QualeZoDirections.actionGlobalQualeZoFragment("Drama", "all", "drama"))
        Host.idle(screen, 20)
        // The grid shows the posters of the genre's contents (a loaded poster shows no title of its own).
        val all = categoryTitles()
        println("category page shows $all")
        assertTrue("Drama" in Host.texts(screen))
        assertTrue(all.containsAll(listOf("Harbor Lights", "Paper Moon Station")))
        assertTrue("Night Garden" !in all)
        nav.popBackStack()
        nav.navigate(app.di4.QualeZoDirections.actionGlobalQualeZoFragment("Drama", "movie", "drama"))
        Host.idle(screen, 20)
        val movies = categoryTitles()
        assertTrue("Paper Moon Station" in movies && "Harbor Lights" !in movies)
    }

    /** The titles of the contents whose posters the category page's grid shows. */
    private fun categoryTitles(): List<String> {
        val grid = Host.windows(screen).flatMap(Host::views).filterIsInstance<com.lorsatra.malt_android.component.grid.MaltGridComponent>().single()
        val cells = (grid.adapter as com.lorsatra.wplay.ui.qualezo.QualeZoAdapter).currentList
        return (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown && it.width > 0 }.map { cells[grid.getChildAdapterPosition(it)].title.orEmpty() }
    }

    private fun rowSections(view: android.view.View): List<MaltRowSection> = when (view) {
        is MaltRowSection -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rowSections(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomesContinueWatchingRowOpensTheResumePageOfTheViewersUnfinishedPlays() {
        signIn()
        // The main screen starts again for the signed-in account, as after a sign-in.
        screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
        Host.idle(screen, 20)
        val row = rowSections(screen.window.decorView).first()
        assertEquals("Continue watching", row.title)
        val shown = Host.texts(row)
        assertTrue("the row shows $shown", "Harbor Lights Episode 2" in shown && "Night Garden" !in shown)

        assertTrue(row.moreTextView.performClick())
        Host.idle(screen, 20)
        assertEquals(com.lorsatra.wplay.R.id.fenbeViaPageFragment, nav.currentDestination!!.id)
        val texts = Host.texts(screen)
        println("resume page shows $texts")
        assertTrue("Harbor Lights Episode 2" in texts)
        assertTrue("Night Garden" !in texts)
    }

    private fun portraitCells(view: android.view.View): List<MaltPortraitCell> = when (view) {
        is MaltPortraitCell -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { portraitCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNewArrivalsPageShowsTheNewestContentsAndACellOpensItsDetail() {
        launch()
        // What the home's new arrivals row opens.
        nav.navigate(Uri.parse("nav://arrivals/latest"))
        Host.idle(screen, 20)
        val cells = portraitCells(screen.window.decorView).filter { it.isShown && it.height > 0 }
        assertTrue("the grid shows ${cells.size} cells", cells.size >= 2)
        // The newest first: the 2024 season.
        assertTrue(cells.first().performClick())
        Host.idle(screen, 20)
        assertEquals("s1001", nav.currentBackStackEntry!!.arguments!!.getString("contentCode"))
        assertTrue("Harbor Lights Episode 1" in Host.texts(screen))
    }

    /** Clicks the Compose node whose content description is [description], as a finger does. */
    private fun clickDescribed(description: String) {
        fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val node = Host.windows(screen).flatMap { roots(it) }.flatMap { nodes(it) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        var target: SemanticsNode? = node
        while (target!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) target = target.parent
        target.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        Host.idle(screen)
    }

    @Test
    fun aMehFromTheDetailsMenuIsKeptAndTheReopenedMenuOffersToCancelIt() {
        signIn()
        openCell("m5002", "movies")
        clickDescribed(Host.app.getString(com.lorsatra.wplay.R.string.show_more))
        assertTrue(Host.click(screen, Host.app.getString(com.lorsatra.wplay.R.string.meh)))
        synchronized(server.data) {
            val mehs = server.data.`object`("activity").getAsJsonArray("mehs").map { it.asJsonObject["content"].asString }
            assertEquals(listOf("m5002"), mehs)
        }
        nav.popBackStack()
        Host.idle(screen)
        openCell("m5002", "movies")
        clickDescribed(Host.app.getString(com.lorsatra.wplay.R.string.show_more))
        val menu = Host.texts(screen)
        assertTrue("$menu", Host.app.getString(com.lorsatra.wplay.R.string.meh_cancel) in menu)
        assertTrue(Host.app.getString(com.lorsatra.wplay.R.string.meh) !in menu)
    }

    /**
     * An account with a ticket gets the detail's play button (the server's "play" type), which plays the
     * season's episode that the viewer played last.
     */
    @Test
    fun aTicketHoldersPlayButtonPlaysTheSeasonsEpisodePlayedLast() {
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium") }
        // On Wi-Fi: on mobile data the player first warns about the video quality.
        Host.network(true)
        signIn()
        openCell("s1001", "tv_seasons")
        assertTrue(Host.click(screen, "Play"))
        val player = screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as PlayerScreenFragment
        repeat(40) { if (player.viewModel.playbackState.value !is PlaybackState.Playing) Host.frame(screen) }
        assertTrue(player.viewModel.playbackState.value is PlaybackState.Playing)
        assertEquals("Harbor Lights Episode 2", player.viewModel.playerUiTitleHolder.value.titleAndSubtitle.subtitle)
    }

    /**
     * An account without a ticket that bought a content a bundle sells (the activity's purchases): its detail
     * plays it and makes its party (the detail's purchases hold the source it bought), and offers it for sale
     * no more.
     */
    @Test
    fun anOwnerWithoutATicketGetsPlayAndPartyAndNoLongerBuy() {
        synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("purchases").add(JsonParser.parseString(
                """{"account": "u7001", "user": "u7001", "content": "m5002", "kind": "possession", "sale": "st9001"}"""))
        }
        signIn()
        openCell("m5002", "movies")
        val texts = Host.texts(screen)
        assertTrue("$texts", "Play" in texts && "Buy" !in texts && "Subscribe to watch" !in texts)
        assertTrue(Host.click(screen, "WPlay party"))
        Host.idle(screen)
        assertTrue(Host.texts(screen).toString(), "Viewer's watch party" in Host.texts(screen))
    }

    /**
     * An account without a ticket that bought a whole season (a bundle that sells the season) plays an episode
     * by tapping it: the episode's purchases hold its season's.
     */
    @Test
    fun aSeasonsOwnerWithoutATicketPlaysAnEpisodeByTappingIt() {
        synchronized(server.data) {
            server.data.list("sales").add(JsonParser.parseString(
                """{"code": "st9100", "kind": "bundle", "title": "Harbor Lights, the season", "method": "possession", "price": 3000, "contents": ["s1001"]}"""))
            server.data.`object`("activity").getAsJsonArray("purchases").add(JsonParser.parseString(
                """{"account": "u7001", "user": "u7001", "content": "s1001", "kind": "possession", "sale": "st9100"}"""))
        }
        Host.network(true)
        signIn()
        openCell("s1001", "tv_seasons")
        assertTrue(Host.click(screen, "Harbor Lights Episode 3"))
        val player = screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as PlayerScreenFragment
        repeat(40) { if (player.viewModel.playbackState.value !is PlaybackState.Playing) Host.frame(screen) }
        assertTrue(player.viewModel.playbackState.value is PlaybackState.Playing)
        assertEquals("Harbor Lights Episode 3", player.viewModel.playerUiTitleHolder.value.titleAndSubtitle.subtitle)
    }
}
