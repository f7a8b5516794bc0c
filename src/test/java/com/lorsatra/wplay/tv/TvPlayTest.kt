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
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.google.gson.JsonParser
import com.lorsatra.tv.ui.player.TvPlayerFragment
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.tv.activity.TvPlayerActivity
import host.Host
import host.TvProvider
import localserver.ApiServer
import android.os.Looper
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Playing on TV as a user does: a content of a home row opens its detail, whose play button opens the
 * TV player on the placeholder media of what the server's play information names; what was played in
 * part is on the TV's Watch Next row (the TV provider, host.TvProvider) once the app goes to the background.
 * The box's account plays with a ticket; without one the player shows its no-ticket alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class, host.ShadowDrmModule::class])
class TvPlayTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() {
            server = Host.startServer()
            val data = server.data
            // A season whose only episode has no media.
            synchronized(data) {
                data.list("contents").add(JsonParser.parseString("""{"code":"s1009","content_type":"tv_seasons","domain":"video","title":"Blank Reel","story":"A reel that holds no film.","year":2020,"genres":["Drama"],"nations":["Korea"],"film_rating_code":"all","season_number":1,"tags":[],"actors":[],"directors":[],"poster":"/files/poster.png","thumbnail":"/files/thumbnail.png","episodes":["e9001"]}"""))
                data.list("contents").add(JsonParser.parseString("""{"code":"e9001","content_type":"tv_episodes","domain":"video","title":"Blank Reel Episode 1","season_code":"s1009","display_number":1,"duration":10,"film_rating_code":"all","thumbnail":"/files/thumbnail.png"}"""))
            }
        }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** Whether the box's account holds a ticket (the billing stand-in sells none), as the server's play check reads it. */
    private fun ticket(held: Boolean) {
        synchronized(server.data) {
            val account = server.data.find("accounts", "code", "u7001")
            if (held) account.addProperty("ticket", "premium") else account.remove("ticket")
        }
    }

    /** Each test starts from no plays: a play left by an earlier test's player would pick a season's episode. */
    @Before fun holdTicket() {
        ticket(true)
        synchronized(server.data) { server.data.`object`("activity").getAsJsonArray("plays").run { while (size() > 0) remove(0) } }
    }

    /** The TV main screen as the box's start opens it (its contract signs the box's account in). */
    private fun tvMain(): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        return main
    }

    private fun rows(view: View): List<HorizontalGridView> = when (view) {
        is HorizontalGridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** Clicks the first card of the home's [row], then the detail's play button (it shows the [title]). */
    private fun playFirstCardOfTheHome(main: Activity, row: Int, title: String): FragmentActivity {
        assertTrue(clickable(rows(main.window.decorView)[row].getChildAt(0))!!.performClick())
        val detail = Host.start(requireNotNull(Host.waitForStarted(main, 30)) { "no detail opened" })
        repeat(20) { if (Host.texts(detail).count { it == title } < 2) Host.frame(detail) }
        assertTrue(Host.texts(detail).toString(), Host.click(detail, title))
        val intent = requireNotNull(Host.waitForStarted(detail, 30)) { "no player opened; the detail shows " + Host.texts(detail) }
        assertEquals(TvPlayerActivity::class.java.name, intent.component!!.className)
        return Host.start(intent) as FragmentActivity
    }

    /**
     * A season plays its episode (the first, or the one its profile played last: in the whole suite a player of an
     * earlier class, still playing in this JVM, may report a later episode to this port).
     */
    @Test
    fun aSeasonOfTheHomePlaysItsEpisodeOnThePlaceholderMedia() {
        val player = playFirstCardOfTheHome(tvMain(), 0, "Harbor Lights")
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single()
        repeat(20) { if (fragment.viewModel.mediaItem.value == null) Host.frame(player) }
        val video = fragment.viewModel.video.value!!
        val episode = listOf("e1001", "e1002", "e1003").indexOf(video.content.id) + 1
        assertTrue(video.content.id, episode > 0)
        assertEquals("s1001", video.content.seasonId)
        assertEquals(BuildConfig.API_DOMAIN + "/files/episode.mp4", fragment.viewModel.mediaItem.value!!.localConfiguration!!.uri.toString())
        // The player shows the season's and the episode's titles.
        assertTrue(Host.texts(player).toString(), Host.texts(player).containsAll(listOf("Harbor Lights", "Harbor Lights Episode $episode")))
    }

    @Test
    fun aMoviePlayedInPartIsOnWatchNextOnceTheAppGoesToTheBackground() {
        TvProvider.install()
        // The movie of the home's second row (Movie night), 10 s long: 3 % of it played counts as started.
        val player = playFirstCardOfTheHome(tvMain(), 1, "Paper Moon Station")
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single()
        repeat(20) { if ((fragment.viewModel.currentPosition?.inWholeSeconds ?: 0) < 2) Host.frame(player) }
        Host.home()
        // WorkManager runs the Watch Next worker on its own threads.
        repeat(50) { if (watchNext().isEmpty()) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() } }
        val program = watchNext().single()
        assertEquals("Paper Moon Station", program.title)
        assertEquals("m5001", program.contentId)
        assertEquals(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE, program.watchNextType)
        assertTrue(program.lastPlaybackPositionMillis.toString(), program.lastPlaybackPositionMillis in 1000 until 10000)
    }

    @Test
    fun theRightKeyInThePlayerSeeksAhead() {
        val player = playFirstCardOfTheHome(tvMain(), 1, "Paper Moon Station")
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single()
        val exo = fragment.exoPlayerWrapper.exoPlayer
        repeat(50) { if (!exo.isPlaying) Host.frame(player) }
        // The remote's play/pause pauses; right shows the controller on its time bar, right again seeks.
        key(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        repeat(50) { if (exo.isPlaying) Host.frame(player) }
        val paused = exo.currentPosition
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT)
        val playerView = playerView(player.window.decorView)!!
        repeat(50) { if (!playerView.isControllerFullyVisible) Host.frame(player) }
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT)
        repeat(50) { if (exo.currentPosition <= paused) Host.frame(player) }
        assertTrue("$paused -> ${exo.currentPosition}", exo.currentPosition > paused && !exo.isPlaying)
    }

    /**
     * Center pauses and shows the controller on its play/pause button, whose center plays again; after
     * Back hides the controller, center and play/pause still toggle play (the player's own play/pause
     * is kept in the controller's state that the keys toggle).
     */
    @Test
    fun everyCenterAndPlayPauseTogglesPlay() {
        Host.remoteOnly()
        val player = playFirstCardOfTheHome(tvMain(), 1, "Paper Moon Station")
        val exo = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single().exoPlayerWrapper.exoPlayer
        repeat(50) { if (!exo.isPlaying) Host.frame(player) }
        val plays = listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            .map { code -> Host.press(player, code); exo.playWhenReady }
        assertEquals(listOf(false, true, true, false, true), plays)
    }

    /** Without a ticket the server refuses the play, and the player shows its own no-ticket alert instead. */
    @Test
    fun anAccountWithoutATicketGetsTheNoTicketAlert() {
        ticket(false)
        val player = playFirstCardOfTheHome(tvMain(), 0, "Harbor Lights")
        Host.idle(player, 20)
        val texts = Host.texts(player)
        assertTrue(texts.toString(), texts.containsAll(listOf("Aos tv no ticket alert title", "Aos tv no ticket alert description")))
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single()
        assertEquals(null, fragment.viewModel.mediaItem.value)
    }

    @Test
    fun anEpisodesEndOpensTheSeasonsEpisodeSelection() {
        val player = playFirstCardOfTheHome(tvMain(), 0, "Harbor Lights")
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single()
        val exo = fragment.exoPlayerWrapper.exoPlayer
        repeat(20) { if (!exo.isPlaying) Host.frame(player) }
        // On this host the player may come up paused (see PartyMakeTest): the remote's play/pause plays it.
        if (!exo.isPlaying && exo.playbackState != Player.STATE_ENDED) key(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        repeat(60) { if (!Host.texts(player).contains("Episode information")) Host.frame(player) }
        val shown = "the player shows ${Host.texts(player)}; ended ${fragment.viewModel.isEnded.value}, state ${exo.playbackState}, " +
            "playing ${exo.isPlaying}, at ${exo.currentPosition} of ${exo.duration}"
        assertTrue(shown, Host.click(player, "Episode information"))
        val selection = Host.start(requireNotNull(Host.waitForStarted(player, 30)) { "no episode selection opened" })
        repeat(20) { if (!Host.texts(selection).contains("Harbor Lights Episode 3")) Host.frame(selection) }
        val texts = Host.texts(selection)
        assertTrue(texts.toString(), texts.containsAll(listOf("Season 1", "Harbor Lights Episode 1", "Harbor Lights Episode 2", "Harbor Lights Episode 3")))
    }

    /** The ending menu's exit ends playback as the back key does: the player stops before its activity finishes. */
    @Test
    fun theEndingMenusExitStopsThePlayer() {
        val player = playFirstCardOfTheHome(tvMain(), 1, "Paper Moon Station")
        val exo = player.supportFragmentManager.fragments.filterIsInstance<TvPlayerFragment>().single().exoPlayerWrapper.exoPlayer
        repeat(60) { if (!Host.texts(player).contains("Exit play")) Host.frame(player) }
        assertTrue(Host.texts(player).toString(), Host.click(player, "Exit play"))
        Host.idle(player, 3)
        assertTrue(player.isFinishing && !exo.playWhenReady)
    }

    /** The episode selection's sort button opens the sort dialog; the order chosen there sorts the season's episodes. */
    @Test
    fun theEpisodeSelectionsSortDialogSortsTheEpisodes() {
        val main = tvMain()
        val detail = Host.start(NavigationRequest.with(main, TvScreen.DETAIL).setBundle(TvArgsBuilder(main).contentCode("s1001").build()).peekIntent())
        repeat(20) { if (!Host.texts(detail).contains("Aos tv select season episode")) Host.frame(detail) }
        assertTrue(Host.click(detail, "Aos tv select season episode"))
        repeat(20) { if (!Host.texts(detail).contains("Harbor Lights Episode 3")) Host.frame(detail) }
        assertTrue(Host.click(detail, "Aos tv sort episode airing"))
        assertTrue(Host.texts(detail).toString(), Host.click(detail, "Aos tv sort episode recent"))
        repeat(10) { if (!Host.texts(detail).first { it.startsWith("Harbor Lights Episode") }.endsWith("3")) Host.frame(detail) }
        val episodes = Host.texts(detail).filter { it.startsWith("Harbor Lights Episode") }
        assertEquals(listOf("Harbor Lights Episode 3", "Harbor Lights Episode 2", "Harbor Lights Episode 1"), episodes)
    }

    @Test
    fun aSeasonWithoutMediaShowsThePlayersErrorFromTheServer() {
        val main = tvMain()
        val detail = Host.start(NavigationRequest.with(main, TvScreen.DETAIL).setBundle(TvArgsBuilder(main).contentCode("s1009").build()).peekIntent())
        repeat(20) { if (Host.texts(detail).count { it == "Blank Reel" } < 2) Host.frame(detail) }
        assertTrue(Host.texts(detail).toString(), Host.click(detail, "Blank Reel"))
        val player = Host.start(requireNotNull(Host.waitForStarted(detail, 30)) { "no player opened" })
        repeat(20) { if (!Host.texts(player).contains("Close")) Host.frame(player) }
        // The server's answer for the content that has nothing to play, in the player's alert.
        val texts = Host.texts(player)
        assertTrue(texts.toString(), texts.contains("Close") && texts.any { "s1009" in it })
    }

    /** The detail formats its season's average rating, of the ratings that the data holds for it. */
    @Test
    fun aDetailShowsTheAverageOfItsSeasonsRatings() {
        synchronized(server.data) {
            val ratings = server.data.`object`("activity").getAsJsonArray("ratings")
            ratings.add(JsonParser.parseString("""{"user": "u7002", "content": "s1009", "rating": 3.0}"""))
            ratings.add(JsonParser.parseString("""{"user": "u7003", "content": "s1009", "rating": 4.0}"""))
        }
        val main = tvMain()
        val detail = Host.start(NavigationRequest.with(main, TvScreen.DETAIL).setBundle(TvArgsBuilder(main).contentCode("s1009").build()).peekIntent())
        repeat(20) { if (Host.texts(detail).count { it == "Blank Reel" } < 2) Host.frame(detail) }
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("Aos tv average rating 3.5"))
    }

    private fun playerView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }

    private fun key(activity: Activity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        Host.frame(activity)
    }

    private fun watchNext(): List<WatchNextProgram> =
        Host.app.contentResolver.query(TvContractCompat.WatchNextPrograms.CONTENT_URI, WatchNextProgram.PROJECTION, null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) WatchNextProgram.fromCursor(c) else null }.toList() }
}
