package com.lorsatra.wplay.search

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.ListRow
import app.cell.card.CellCardView
import app.mapper2.UserMapper
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.tooltipwidget.Tooltip
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.malt_android.component.cell.MaltListItemCell
import com.lorsatra.malt_android.component.cell.MaltPortraitCell
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.activity.TvMainActivity
import com.lorsatra.wplay.tv.activity.TvSearchActivity
import com.lorsatra.wplay.tv.search.TvSearchFragment
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Search as a user does it: the phone's search tab (a typed query, a query without results, the
 * history of pages opened from results) and the TV's search screen (a spoken and a typed query) with
 * the system's global search, against the server replacement's catalog.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: ApiServer

    @Before fun startServer() { server = Host.startServer() }

    @After fun stopServer() { Host.stopServer() }

    /** The data file's catalog: every title and name a screen could show. */
    private val catalog: JsonObject =
        JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/localserver/data.json")))).asJsonObject

    private val allNames: Set<String>
        get() = catalog.getAsJsonArray("contents").map { it.asJsonObject["title"].asString }.toSet() +
            catalog.getAsJsonArray("people").map { it.asJsonObject["name"].asString }

    /** The series and movies of the data file whose title holds [query], ignoring case. */
    private fun matchingWorks(query: String): Set<String> = catalog.getAsJsonArray("contents")
        .map { it.asJsonObject }
        .filter { it["content_type"].asString in setOf("tv_seasons", "movies") }
        .map { it["title"].asString }
        .filter { it.contains(query, ignoreCase = true) }
        .toSet()

    /** Taps the view that shows [text] without letting the next screen run. */
    private fun tap(root: View, text: String) {
        var target: View? = Host.views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("nothing to tap shows $text", target!!.performClick())
    }

    /** A finger's tap where [view] shows, given to its window. */
    private fun touch(view: View) {
        val at = Host.bounds(view)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.exactCenterX(), at.exactCenterY(), 0))
        }
    }

    private fun catalogTitlesShown(activity: Activity): Set<String> = Host.texts(activity).filter { it in allNames }.toSet()

    /**
     * The search tab of a phone, its search field focused as a tap does; signed in, the account's
     * session uses its profile [profile] (the sign-in and the profile switch are the account screens' job).
     */
    private fun phoneSearchTab(profile: Int? = null): Pair<MainNavActivity, EditText> {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        if (profile != null) {
            Host.signIn("viewer@localhost")
            val chosen = catalog.getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("profiles")[profile].asJsonObject
            synchronized(server.data) {
                server.data.list("sessions").single().asJsonObject.add("profile", chosen["code"])
            }
            UserSession.setUser(UserMapper.toDto(Gson().fromJson(chosen, UserResponse::class.java)))
        }
        // The bottom bar's search item navigates to this id.
        screen.getNavHostFragment().navController.navigate(R.id.search_tab)
        Host.idle(screen)
        val field = Host.views(screen.window.decorView).filterIsInstance<EditText>().single()
        field.requestFocus()
        Host.idle(screen)
        return screen to field
    }

    @Test
    fun aQueryTypedInTheSearchTabListsTheMatchingTitlesAndAResultOpensItsDetail() {
        val (screen, field) = phoneSearchTab()

        // A query without results: the tab's own no-result text, and the data file's tag as a
        // suggested row.
        field.setText("zzz")
        Host.idle(screen, 20)
        val noResult = Host.texts(screen)
        assertTrue(noResult.contains(Host.app.getString(R.string.search_no_result)))
        assertTrue(noResult.contains(catalog.getAsJsonArray("tags")[0].asJsonObject["name"].asString))
        assertEquals(emptySet<String>(), catalogTitlesShown(screen))
        // The tag's works show as posters in its row.
        val posters = Host.views(screen.window.decorView).filterIsInstance<MaltPortraitCell>().filter { it.isShown }
        val tag = catalog.getAsJsonArray("tags")[0].asJsonObject["code"]
        val tagged = catalog.getAsJsonArray("contents").map { it.asJsonObject }.filter {
            it["content_type"].asString in setOf("tv_seasons", "movies") && it["tags"]?.asJsonArray?.contains(tag) == true
        }
        assertEquals(tagged.size, posters.size)
        posters.forEach {
            assertEquals(it.binding.ivThumbnail.width * 1.5, it.binding.ivThumbnail.height.toDouble(), 1.0)
            assertNotNull(it.binding.ivThumbnail.binding.ivPortraitThumbnail.drawable)
        }
        // The first visit's tooltip lies on its own ground just below the search bar it points at,
        // above the no-result text, and its close button closes it.
        val top = Host.views(screen.window.decorView).filterIsInstance<MaltTopNavigationView>().first { it.isShown }
        val tip = Host.views(screen.window.decorView).filterIsInstance<Tooltip.TooltipView>().single()
        assertTrue(Host.bounds(tip).top in Host.bounds(top.searchLayout).bottom until Host.bounds(top).bottom)
        assertNotNull(tip.getChildAt(0).background)
        assertTrue(Host.bounds(tip).bottom <= Host.bounds(screen.requireViewById<android.view.View>(R.id.no_rsult_text)).top)
        touch(Host.views(tip).filterIsInstance<ImageView>().single())
        Host.idle(screen, 2)
        assertTrue(Host.views(screen.window.decorView).none { it is Tooltip.TooltipView })
        // The row's last poster, as the others, opens its work's page.
        posters.last().performClick()
        assertEquals(tagged.last()["code"].asString, screen.getNavHostFragment().navController.currentBackStackEntry!!.arguments!!.getString("contentCode"))
        screen.onBackPressedDispatcher.onBackPressed()

        field.setText("harbor")
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        assertTrue("the result tabs show: $texts", texts.containsAll(listOf("All", "Series")))
        assertFalse(texts.contains("Movies"))
        assertFalse(texts.contains(Host.app.getString(R.string.search_no_result)))
        assertEquals(matchingWorks("harbor"), catalogTitlesShown(screen))
        // The result tabs lie below the search bar, and a result's category below its title.
        val views = Host.views(screen.window.decorView)
        val bar = views.filterIsInstance<MaltTopNavigationView>().first { it.isShown }
        assertTrue(Host.bounds(screen.requireViewById<android.view.View>(R.id.search_tab_bar)).top >= Host.bounds(bar).bottom)
        val cell = views.filterIsInstance<MaltListItemCell>().first { it.isShown }.binding
        assertTrue(Host.bounds(cell.tvCategory).top >= Host.bounds(cell.tvTitle).bottom)

        tap(screen.window.decorView, "Harbor Lights")
        val detail = screen.getNavHostFragment().navController.currentBackStackEntry!!
        assertEquals(R.id.contentDetailFragment, detail.destination.id)
        assertEquals("s1001", detail.arguments!!.getString("contentCode"))
        assertNotNull(detail.arguments!!.getString("searchId"))
    }

    @Test
    fun aQueryWithAnAmpersandListsTheTitlesThatHoldTheWholeQuery() {
        synchronized(server.data) {
            server.data.list("contents").map { it.asJsonObject }.single { it["code"].asString == "m5002" }
                .addProperty("title", "Harbor & Sea")
        }
        val (screen, field) = phoneSearchTab()
        field.setText("harbor & sea")
        Host.idle(screen, 20)
        val texts = Host.texts(screen)
        assertTrue("the results show: $texts", texts.contains("Harbor & Sea"))
        assertFalse(texts.contains("Harbor Lights"))
    }

    @Test
    fun aSearchPendingActionOfTheLaunchOpensTheSearchTab() {
        Host.launch(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle().apply { putParcelable("pending_action", PendingAction.Search(null)) }
        val screen = Host.start(Intent(Host.app, MainNavActivity::class.java).putExtra("com.lorsatra.wplay.Bundle", bundle)) as MainNavActivity
        Host.idle(screen)
        assertEquals(R.id.search_tab, screen.getNavHostFragment().navController.currentDestination?.id)
    }

    @Test
    @Config(shadows = [host.ColorSpaceBitmapShadow::class])
    fun backFromAResultsDetailReturnsToTheResults() {
        val (screen, field) = phoneSearchTab()
        field.setText("harbor")
        Host.idle(screen, 20)
        tap(screen.window.decorView, "Harbor Lights")
        Host.idle(screen, 20)
        screen.onBackPressedDispatcher.onBackPressed()
        Host.idle(screen, 20)
        assertFalse(screen.isFinishing)
        assertEquals(R.id.search_tab, screen.getNavHostFragment().navController.currentDestination?.id)
        assertEquals(matchingWorks("harbor"), catalogTitlesShown(screen))
    }

    @Test
    fun theHistoryListsThePagesOpenedFromResultsAndIsCleared() {
        // The account's other profile searched before; its history is its own.
        synchronized(server.data) {
            server.data.`object`("activity").add("search_history", JsonParser.parseString(
                """[{"user": "u7001", "kind": "contents", "code": "s1001", "search": "sr0"}]""",
            ))
        }
        val (screen, field) = phoneSearchTab(profile = 1)
        field.setText("road")
        Host.idle(screen, 20)
        assertEquals(matchingWorks("road"), catalogTitlesShown(screen))

        // The content page opened from that result asks for its content with the search's id.
        val search = server.data.`object`("activity").getAsJsonArray("searches")
            .map { it.asJsonObject }.single { it["query"].asString == "road" && it["user"].asString == "u7002" }["id"].asString
        val page = URL("${BuildConfig.API_DOMAIN}/api/aio_contents/s1002?search_id=$search").openConnection() as HttpURLConnection
        page.responseCode

        field.setText("")
        Host.idle(screen, 20)
        assertEquals(setOf("Winter Road"), catalogTitlesShown(screen))

        assertTrue(Host.click(screen, Host.app.getString(R.string.search_history_clear)))
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView, Host.app.getString(R.string.dlg_clear))
        Host.idle(screen, 20)
        assertEquals(emptySet<String>(), catalogTitlesShown(screen))
        assertFalse(Host.texts(screen).contains(Host.app.getString(R.string.search_history_clear)))
    }

    /** The TV's search screen, opened as its main menu opens it. */
    private fun tvSearch(): TvSearchActivity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // The set-top box (a device, not rebuilt) answers the app's subscriber check with its contract.
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val main = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        NavigationRequest.with(main, TvScreen.SEARCH).start()
        return Host.start(shadowOf(Host.app).nextStartedActivity) as TvSearchActivity
    }

    /** The titles in the result rows that the search screen shows. */
    private fun resultTitles(search: TvSearchActivity): List<String> {
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<TvSearchFragment>().single()
        val rows = fragment.resultsAdapter
        return (0 until rows.size()).flatMap { i ->
            val items = (rows.get(i) as ListRow).adapter
            (0 until items.size()).mapNotNull { (items.get(it) as? Content)?.title }
        }
    }

    @Test
    fun theTvSearchListsASpokenAndATypedQueryAndAResultOpensTheTvDetail() {
        shadowOf(Host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val search = tvSearch()

        // The remote's search key starts the recogniser; the platform hands its result over.
        search.onSearchRequested()
        Host.idle(search)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("harbor"))
        })
        Host.idle(search, 20)
        assertEquals(matchingWorks("harbor").toList(), resultTitles(search))

        val field = Host.views(search.window.decorView).filterIsInstance<EditText>().single()
        field.setText("zzz")
        Host.idle(search, 20)
        assertEquals(emptyList<String>(), resultTitles(search))
        assertTrue(Host.texts(search).contains(Host.app.getString(R.string.search_no_content)))
        // On its black card the label is light.
        val label = Host.views(search.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == Host.app.getString(R.string.search_no_content) }
        assertTrue(Integer.toHexString(label.currentTextColor), android.graphics.Color.luminance(label.currentTextColor) > 0.5f)

        field.setText("night")
        Host.idle(search, 20)
        assertEquals(matchingWorks("night").toList(), resultTitles(search))

        Host.views(search.window.decorView).filterIsInstance<CellCardView>().single().performClick()
        val detail = shadowOf(Host.app).nextStartedActivity
        assertEquals(TvMainActivity::class.java.name, detail.component!!.className)
        val content = detail.getBundleExtra(NavigationRequest.BUNDLE)!!.getParcelable<Content>("content")!!
        assertEquals("m5002", content.code)
    }

    @Test
    fun theSystemsGlobalSearchOnTvAnswersFromTheCatalog() {
        // The provider answers on a TV only.
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // As the platform asks the searchable's provider: its authority and path, the query as the
        // selection's argument.
        val cursor = Host.app.contentResolver.query(
            Uri.parse("content://com.lorsatra.wplay.tv.search/search/search_suggest_query?limit=10"),
            null, " ?", arrayOf("ROAD"), null,
        )!!
        val titles = generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toSet()
        assertEquals(matchingWorks("road"), titles)
    }
}
