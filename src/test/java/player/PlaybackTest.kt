package player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.recyclerview.widget.RecyclerView
import app.mapper2.UserMapper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import host.Host
import host.ShadowDrmModule
import kotlinx.coroutines.launch
import localserver.ApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import kotlin.time.DurationUnit

/**
 * An episode played as the app's play action starts it (MainNavActivity.playVideo, the hosting
 * activity's player sheet) for a signed-in viewer with a ticket: pause, seek, speed and subtitle through the on-screen controls, the
 * position the pings leave on the server under the viewer's profile (apart from another profile's play), a reopened
 * episode resuming there, and auto-next; the chosen subtitle's cues each at its time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrmModule::class, host.ColorSpaceBitmapShadow::class])
class PlaybackTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @After fun forgetUser() = UserSession.clearUser()

    private fun onWifi() {
        val connectivity = Host.app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun play(screen: MainNavActivity, code: String, type: ContentType = ContentType.TV_EPISODES): PlayerScreenFragment {
        screen.lifecycleScope.launch { screen.playVideo(code, type, null) }
        Host.idle(screen, 4)
        return screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as PlayerScreenFragment
    }

    private fun until(screen: MainNavActivity, what: String, condition: () -> Boolean) {
        repeat(40) {
            if (condition()) return
            Host.frame(screen)
        }
        throw AssertionError("never: $what (${player(screen)?.viewModel?.let { "${it.playbackState.value} at ${it.currentPosition.value?.position}, ${it.screenState.value.curr}" }}, orientation ${screen.requestedOrientation})")
    }

    private fun controls(player: PlayerScreenFragment): View =
        player.childFragmentManager.findFragmentById(R.id.player_control_ui_fragment)!!.requireView()

    /**
     * The seek bar shows and fades with the controls; their play/pause gives way to the loading
     * circle while the player's state is preparing or buffering, so it tells less of their visibility.
     */
    private fun seekbar(player: PlayerScreenFragment): View = controls(player).findViewById(R.id.seekbar)!!

    /**
     * Waits for the episode to load. On this host the player now and then comes up paused (see the
     * README's playback notes); the user then starts it with the play button.
     */
    private fun loaded(screen: MainNavActivity, player: PlayerScreenFragment) {
        val model = player.viewModel
        until(screen, "loaded") { model.playbackState.value.let { it is PlaybackState.Playing || it is PlaybackState.Paused } }
    }

    private fun playing(screen: MainNavActivity, player: PlayerScreenFragment) {
        val model = player.viewModel
        loaded(screen, player)
        if (model.playbackState.value is PlaybackState.Paused) controls(player).findViewById<View>(R.id.play_pause_container)!!.performClick()
        until(screen, "playing") { model.playbackState.value is PlaybackState.Playing }
    }

    private fun player(screen: MainNavActivity) = screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as? PlayerScreenFragment

    private fun lastDialog(player: PlayerScreenFragment): View =
        player.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    /** Where [profile] last played [code], as the server keeps it. */
    private fun savedPosition(code: String, profile: String = "u7001"): Int = synchronized(server.data) {
        server.data.`object`("activity").getAsJsonArray("plays").map { it.asJsonObject }
            .first { it.get("content").asString == code && it.get("user").asString == profile }.get("position").asInt
    }

    private fun launch(): MainNavActivity {
        onWifi()
        // The start's Firebase set-up: the app's crash reporting logs the player's errors through it.
        if (FirebaseApp.getApps(Host.app).isEmpty()) {
            FirebaseApp.initializeApp(Host.app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("wplay-host").setApiKey("host").build())
        }
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        synchronized(server.data) {
            // Each test's plays start at the beginning: the positions that the class's earlier tests left for the viewer go.
            server.data.`object`("activity").getAsJsonArray("plays").removeAll { it.asJsonObject.get("user").asString == "u7001" }
            // The viewer signs in with a ticket: the server answers a play only to an account that holds one (or owns the content).
            server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium")
        }
        Host.signIn("viewer@localhost")
        return screen
    }

    @Test
    fun anEpisodePlaysIsControlledResumesAndGoesOnToTheNext() {
        // Another profile of the account stopped the episode at 2 s: the viewer's plays are kept apart from it.
        synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("plays").add(JsonParser.parseString("""{"user": "u7002", "content": "e1001", "position": 2}"""))
        }
        var screen = launch()
        var player = play(screen, "e1001")
        var model = player.viewModel
        playing(screen, player)
        until(screen, "played 1 s") { (model.currentPosition.value?.position?.inWholeSeconds ?: 0) >= 1 }
        assertTrue(Host.texts(screen).containsAll(listOf("Harbor Lights", "Harbor Lights Episode 1")))

        val controls = player.childFragmentManager.findFragmentById(R.id.player_control_ui_fragment)!!.requireView()
        controls.findViewById<View>(R.id.play_pause_container)!!.performClick()
        until(screen, "paused") { model.playbackState.value is PlaybackState.Paused }

        // The seek bar is dragged to 70 % of the episode.
        val seekbar = controls.findViewById<SeekBar>(R.id.seekbar)!!
        ReflectionHelpers.callInstanceMethod<Any>(seekbar, "onStartTrackingTouch")
        ReflectionHelpers.callInstanceMethod<Any>(seekbar, "setProgressInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, seekbar.max * 7 / 10),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        ReflectionHelpers.callInstanceMethod<Any>(seekbar, "onStopTrackingTouch")
        until(screen, "seeked to 7 s") { model.currentPosition.value?.position?.inWholeSeconds == 7L }

        controls.findViewById<View>(R.id.play_speed_button)!!.performClick()
        Host.idle(screen, 2)
        lastDialog(player).findViewById<SeekBar>(R.id.seek_bar)!!.progress = 4
        assertTrue(Host.click(lastDialog(player), "Close"))
        until(screen, "1.5x") { model.speedController.playSpeed.value?.playSpeed?.value == 1.5f }

        controls.findViewById<View>(R.id.subtitle_button)!!.performClick()
        Host.idle(screen, 2)
        assertTrue(Host.click(lastDialog(player), "English"))
        until(screen, "the English subtitle") { model.languageController.showingSubtitle.value?.first != null }
        // Reopened, the subtitle list marks English as the chosen subtitle.
        controls.findViewById<View>(R.id.subtitle_button)!!.performClick()
        Host.idle(screen, 2)
        val rows = lastDialog(player).findViewById<RecyclerView>(R.id.list)!!.let { list -> (0 until list.childCount).map(list::getChildAt) }
        assertTrue(rows.single { it.findViewById<TextView>(R.id.text)!!.text == "English" }.findViewById<View>(R.id.check)!!.isShown)
        assertTrue(Host.click(lastDialog(player), "English"))

        // The pause and the seek were pinged: the server keeps the position the episode resumes at.
        until(screen, "the position saved") { runCatching { savedPosition("e1001") }.getOrNull() == 7 }
        assertEquals(2, savedPosition("e1001", "u7002"))

        // The user leaves and comes back: a new main screen plays the episode from the saved position.
        screen.finish()
        Host.idle(screen, 2)
        screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
        player = play(screen, "e1001")
        model = player.viewModel
        loaded(screen, player)
        assertTrue((model.currentPosition.value?.position?.inWholeSeconds ?: 0) >= 7)
        playing(screen, player)

        // At the end of the episode its end card (the auto-next overlay) shows, and its Play next episode plays the next one that the server lists.
        until(screen, "the end card") { listOf(R.id.next_episode_view, R.id.basic_next_episode_view).any { player.requireView().findViewById<View>(it)!!.isShown } }
        assertTrue(Host.click(screen, "Play next episode"))
        until(screen, "auto-next to episode 2") { model.currentPlayingContentCode == "e1002" && "Harbor Lights Episode 2" in Host.texts(screen) }
    }

    @Test
    fun anEpisodePlayedWithItsSubtitleShowsEachCueAtItsTime() {
        val screen = launch()
        val player = play(screen, "e1001")
        val model = player.viewModel
        playing(screen, player)
        controls(player).findViewById<View>(R.id.subtitle_button)!!.performClick()
        Host.idle(screen, 2)
        assertTrue(Host.click(lastDialog(player), "English"))
        // The cues of the episode's subtitle (stubs/localserver/files/episode.vtt), each shown while the player is in its time.
        val cues = mapOf("The harbor lights are on." to 0.5..3.0, "Keep the lamp burning tonight." to 3.5..6.5, "The boats are coming home." to 7.0..9.5)
        val shown = mutableSetOf<String>()
        until(screen, "each cue at its time") {
            val at = model.currentPosition.value?.position?.toDouble(DurationUnit.SECONDS) ?: -1.0
            shown += cues.filter { (cue, time) -> at in time && cue in Host.texts(screen) }.keys
            shown == cues.keys
        }
    }

    /** The controls fade out (here at the remote's center key, as at their timeout) and come back at the key, and their play button pauses. */
    @Test
    fun theControlsComeBackAfterTheirFade() {
        val screen = launch()
        val player = play(screen, "e1001")
        playing(screen, player)
        val playPause = controls(player).findViewById<View>(R.id.play_pause_container)!!
        val seekbar = seekbar(player)
        fun center() {
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DPAD_CENTER)) }
            Host.frame(screen)
        }
        if (seekbar.isShown) center()
        assertFalse(seekbar.isShown)
        center()
        assertTrue("${player.viewModel.playbackState.value}", seekbar.isShown)
        // Play/pause pauses a playing episode (one that buffers it would play).
        until(screen, "playing") { player.viewModel.playbackState.value is PlaybackState.Playing }
        playPause.performClick()
        until(screen, "paused") { player.viewModel.playbackState.value is PlaybackState.Paused }
    }

    /** The controls' episode button opens the season's episode list; the episode tapped there plays. */
    @Test
    fun anEpisodeChosenInTheEpisodeListPlays() {
        val screen = launch()
        val player = play(screen, "e1001")
        loaded(screen, player)
        // The age-rating overlay stays hidden over the title, and the portrait controls' option buttons show their icons.
        assertFalse(player.requireView().findViewById<View>(R.id.deliberation_screen)!!.isShown)
        assertTrue(listOf(R.id.play_speed_button, R.id.subtitle_button, R.id.episode_list_button, R.id.next_episode_button).all { controls(player).findViewById<View>(it)!!.width > 0 })
        controls(player).findViewById<View>(R.id.episode_list_button)!!.performClick()
        Host.idle(screen, 4)
        val list = lastDialog(player).findViewById<RecyclerView>(R.id.recycler_view)!!
        until(screen, "the season's episodes listed") { (list.adapter?.itemCount ?: 0) >= 2 }
        // Swiped to the second episode, whose row is tapped.
        list.scrollToPosition(1)
        Host.idle(screen, 2)
        assertTrue(Host.click(lastDialog(player), "Harbor Lights Episode 2"))
        until(screen, "episode 2 playing") { player.viewModel.currentPlayingContentCode == "e1002" }
    }

    /**
     * Leaving the player (its top-left button, or Back) turns it into the mini player above the bottom bar; a tap on
     * it expands the player again, which asks for landscape. A content whose play names a relation banner: as the mini
     * player's close button closes the player, the app asks the server for the banner and shows it in the ticket
     * dialog, whose button opens the content that the banner's button names.
     */
    @Test
    fun theMiniPlayerExpandsAndClosesAndTheBannerThatThePlayNamesOpensItsSeason() {
        synchronized(server.data) {
            server.data.list("relation_banners").add(JsonParser.parseString("""{"id": "rb7", "type": "modal", "background": "#FF223344",
                "badge": "Season ticket", "description": "All of Harbor Lights on one ticket.", "poster": "/files/poster.png",
                "buttons": [{"text": "See the season", "background": "#FFFF3366", "content": "s1001"}]}"""))
            server.data.find("contents", "code", "e1002").addProperty("relation_banner", "rb7")
        }
        val screen = launch()
        val player = play(screen, "e1002")
        playing(screen, player)
        // Paused, so that the episode does not end and go on to the next one, which names no banner.
        controls(player).findViewById<View>(R.id.play_pause_container)!!.performClick()
        val toolbar = player.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        val mini = player.requireView().findViewById<View>(R.id.bottom_control_fragment)!!
        val bar = screen.binding.bottomNav
        until(screen, "the mini player above the bottom bar") { mini.isShown && bounds(mini)[3] == bounds(bar)[1] && bounds(bar)[3] == screen.window.decorView.height }
        // The home's list keeps room for it at its end, so that the list's last row scrolls up above it.
        val home = screen.getNavHostFragment().childFragmentManager.fragments.filterIsInstance<BrowseFragment>().single().binding!!.recyclerView
        until(screen, "the home's list ending above the mini player") { bounds(home)[3] - home.paddingBottom == bounds(mini)[1] }
        // Its compact controls show play/pause, and neither the loading spinner nor the auto-next count.
        assertTrue(mini.findViewById<View>(R.id.play_pause_container)!!.isShown)
        assertFalse(listOf(R.id.loading_view, R.id.auto_next_count_view).any { mini.findViewById<View>(it)!!.isShown })
        // Its video shows no auto-next overlay: only an end card brings that.
        assertFalse(player.requireView().findViewById<View>(R.id.basic_next_episode_view)!!.isShown)
        (mini as android.view.ViewGroup).getChildAt(0).performClick()
        until(screen, "expanded, in landscape") { screen.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && bounds(player.requireView())[1] == 0 && bounds(bar)[1] >= screen.window.decorView.height }
        screen.onBackPressedDispatcher.onBackPressed()
        until(screen, "the mini player again") { mini.isShown && bounds(mini)[3] == bounds(bar)[1] }
        mini.findViewById<View>(R.id.close)!!.performClick()
        // The dialog comes with the server's answer; the host draws every window each frame, so it first waits
        // for the dialog's window to be laid out.
        repeat(40) { if ("All of Harbor Lights on one ticket." !in Host.texts(screen)) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(Host.texts(screen).containsAll(listOf("Season ticket", "All of Harbor Lights on one ticket.")))
        // The closed player gives the room back.
        assertEquals(0, home.paddingBottom)
        assertTrue(Host.click(screen, "See the season"))
        until(screen, "the season's detail") {
            screen.getNavHostFragment().navController.currentDestination?.id == R.id.contentDetailFragment && "Harbor Lights" in Host.texts(screen)
        }
    }

    /** The toolbar's lock and the screen button's rotation. */
    @Test
    fun theScreenLocksRotatesAndSkips() {
        val screen = launch()
        val player = play(screen, "e1001")
        val model = player.viewModel
        // Played a moment: the player has reported the episode's duration, which the skips need.
        playing(screen, player)
        val controls = controls(player)
        val playPause = controls.findViewById<View>(R.id.play_pause_container)!!
        playPause.performClick()
        until(screen, "paused") { model.playbackState.value is PlaybackState.Paused }

        // The screen button turns the full-screen player to portrait and back to landscape.
        val transform = controls.findViewById<View>(R.id.transform_screen_full)!!
        transform.performClick()
        until(screen, "portrait") { screen.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && model.screenState.value.curr is PlayerScreenState.Portrait }
        Host.idle(screen, 2)
        transform.performClick()
        until(screen, "landscape") { screen.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && model.screenState.value.curr is PlayerScreenState.Landscape }

        // Lock screen, from the toolbar's menu: the controls go and the toolbar offers only the unlock.
        val toolbar = player.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_lock_screen, 0))
        until(screen, "locked") { model.uiLockedState.value == true && toolbar.menu.findItem(R.id.action_unlock_screen)?.isVisible == true }
        assertFalse(playPause.isShown)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_unlock_screen, 0))
        until(screen, "unlocked") { model.uiLockedState.value == false && toolbar.menu.findItem(R.id.action_lock_screen) != null }
    }

    /** Where [view] lies in its window: left, top, right, bottom. */
    private fun bounds(view: View): List<Int> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return listOf(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /**
     * At the end of a season's last episode the player asks for a rating: a sheet at the bottom of the screen whose
     * question, stars and close button lie one under another on its panel; the close button closes it.
     */
    @Test
    fun theLastEpisodesEndAsksForARatingInASheetAtTheBottom() {
        val screen = launch()
        // The rating is asked of a signed-in user only.
        UserSession.setUser(UserMapper.toDto(Gson().fromJson("""{"code":"u7001","name":"Viewer"}""", UserResponse::class.java)))
        val player = play(screen, "e1003")
        playing(screen, player)
        until(screen, "the rating sheet") { player.childFragmentManager.findFragmentByTag("PlayerRating") != null }
        Host.idle(screen, 2)
        val sheet = lastDialog(player)
        val (panelLeft, panelTop, panelRight, panelBottom) = bounds(sheet.findViewById(R.id.dialog_container)!!)
        val question = bounds(sheet.findViewById(R.id.how_about_movie_text)!!)
        val stars = bounds(sheet.findViewById(R.id.compose_view)!!)
        val close = bounds(sheet.findViewById(R.id.close_button)!!)
        assertEquals(bounds(sheet)[3], panelBottom)
        assertTrue("$question $stars $close", question[3] <= stars[1] && stars[3] <= close[1] && stars[3] > stars[1])
        assertTrue(listOf(question, stars, close).all { it[0] >= panelLeft && it[1] >= panelTop && it[2] <= panelRight && it[3] <= panelBottom })
        assertTrue(Host.click(sheet, screen.getString(R.string.player_rating_dialog)))
        until(screen, "the sheet closed") { player.childFragmentManager.findFragmentByTag("PlayerRating") == null }
    }

    /** After the controls fade out, a tap on the video (on the screen's touch handler under the controls) shows them again. */
    @Test
    fun aTapOnTheVideoShowsTheFadedControlsAgain() {
        val screen = launch()
        val player = play(screen, "e1001")
        playing(screen, player)
        val seekbar = seekbar(player)
        // They fade out (here at the remote's center key, as at their timeout, which the short episode may not reach).
        if (seekbar.isShown) listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DPAD_CENTER)) }
        until(screen, "the controls faded") { !seekbar.isShown }
        val (left, top, right, bottom) = bounds(player.requireView().findViewById(R.id.player_fragment)!!)
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, (left + right) / 2f, top + (bottom - top) * 0.55f, 0))
        }
        Host.idle(screen, 2)
        assertTrue("${player.viewModel.playbackState.value}", seekbar.isShown)
    }

    /**
     * The device's H.264 decoder, which the host lacks: with it the player selects the video track,
     * whose encrypted samples it can read only with the content's keys.
     */
    private fun deviceDecoder() {
        Host.installVideoDecoder()
        // The player's codec lookups of an earlier test saw no decoder.
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /** A DRM movie: the licence server's stand-in refuses its licence, and the player ends in its licence error. */
    @Test
    fun aDrmMovieWhoseLicenceIsRefusedEndsInThePlayersLicenceError() {
        deviceDecoder()
        val screen = launch()
        val player = play(screen, "m5003", ContentType.MOVIES)
        val alert = Host.app.getString(R.string.alert_verify_drm)
        until(screen, "the licence error") { Host.texts(screen).any { it.startsWith(alert) } }
        // Nothing of the movie was played.
        assertEquals(0L, player.viewModel.currentPosition.value?.position?.inWholeSeconds ?: 0L)
    }
}
