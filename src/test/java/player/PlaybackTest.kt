package player

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player_core.PlaybackState
import host.Host
import host.ShadowDrmModule
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * An episode played as the app's play action starts it (MainNavActivity.playVideo, the hosting
 * activity's player sheet): pause, seek, speed and subtitle through the on-screen controls, the
 * position the pings leave on the server, a reopened episode resuming there, and auto-next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrmModule::class])
class PlaybackTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private fun onWifi() {
        val connectivity = Host.app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun play(screen: MainNavActivity, code: String): PlayerScreenFragment {
        screen.lifecycleScope.launch { screen.playVideo(code, ContentType.TV_EPISODES, null) }
        Host.idle(screen, 4)
        return screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as PlayerScreenFragment
    }

    private fun until(screen: MainNavActivity, what: String, condition: () -> Boolean) {
        repeat(40) {
            if (condition()) return
            Host.frame(screen)
        }
        throw AssertionError("never: $what")
    }

    private fun lastDialog(player: PlayerScreenFragment): View =
        player.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun savedPosition(code: String): Int = synchronized(server.data) {
        server.data.`object`("activity").getAsJsonArray("plays")
            .map { it.asJsonObject }.first { it.get("content").asString == code }.get("position").asInt
    }

    @Test
    fun anEpisodePlaysIsControlledResumesAndGoesOnToTheNext() {
        onWifi()
        // The start's Firebase set-up: the app's crash reporting logs the player's errors through it.
        if (FirebaseApp.getApps(Host.app).isEmpty()) {
            FirebaseApp.initializeApp(Host.app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("wplay-host").setApiKey("host").build())
        }
        var screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        var player = play(screen, "e1001")
        var model = player.viewModel
        until(screen, "playing") { model.playbackState.value is PlaybackState.Playing && (model.currentPosition.value?.position?.inWholeSeconds ?: 0) >= 1 }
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

        // The pause and the seek were pinged: the server keeps the position the episode resumes at.
        until(screen, "the position saved") { runCatching { savedPosition("e1001") }.getOrNull() == 7 }

        // The user leaves and comes back: a new main screen plays the episode from the saved position.
        screen.finish()
        Host.idle(screen, 2)
        screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
        player = play(screen, "e1001")
        model = player.viewModel
        until(screen, "resumed at 7 s") { model.playbackState.value is PlaybackState.Playing }
        assertTrue((model.currentPosition.value?.position?.inWholeSeconds ?: 0) >= 7)

        // At the end of the episode the next one that the server lists is played.
        until(screen, "auto-next to episode 2") { "Harbor Lights Episode 2" in Host.texts(screen) }
    }
}
