package tvplayer

import android.app.Activity
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.player2.ExoPlayerWrapper
import app.playback2.PlayerItem
import app.player.ExoPlaybackController
import app.player4.PlayerState
import app.time.onDownKeyEvent
import player4.PlayerMediaSession
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import com.lorsatra.wplay.R
import ending.EndingExitMenuItemUi
import ending.EndingMenuItemUi
import ending.EndingMenuList
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * The TV player screen: the video of [exoPlayerController] full screen, playing the view model's
 * media item from the item's start second. When playback ends the view model is told, and the
 * ending menu offers replay, the next episode (when there is one; TvPlayerFragment also plays it
 * on its own once playback ends), the season/episode description, a recommended video and exit.
 * The TV main screen passes its player setting view model too; nothing here reads it.
 * The player pauses while [lifecycleOwner] is paused; back and the ending menu's exit stop the player,
 * release its media session, tell the view model and finish the activity. The view model is told
 * the position each second and whether the player plays.
 * Remote keys go to PlayerKeyHandler: left/right show the controller (media3's, with its time bar
 * in place of the seek thumbnails) with the time bar focused, where left/right then seek.
 */
@Composable
fun TvPlayerScreen(
    activity: Activity,
    exoPlayerController: ExoPlayerWrapper,
    video: PlayerItem,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    finishActivity: () -> Unit,
    onClickDescription: () -> Unit,
    onSendPlayDoneClickReplay: () -> Unit,
    onClickRecommendVideo: () -> Unit,
    viewModel: TvPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") settingViewModel: TvPlayerSettingViewModel? = null,
) {
    val exoPlayer = exoPlayerController.exoPlayer
    val mediaItem by viewModel.mediaItem.collectAsState()
    val isEnded by viewModel.isEnded.collectAsState()
    val endingState by viewModel.endingState.observeAsState()
    val playerState = remember(video) { PlayerState(video) }
    val playerController = remember(exoPlayerController) { ExoPlaybackController(activity, exoPlayerController) }
    val keyHandler = remember(video) {
        val mediaSession = PlayerMediaSession(activity, video, playerController, {}, { viewModel.playNextEpisode() })
        PlayerKeyHandler(playerState, playerController, playerState::hide, derivedStateOf { playerState.visible },
            mutableStateOf(SkipIntervalState(video)), mediaSession, viewModel, finishActivity)
    }
    // With the controller hidden the screen itself holds focus, so the keys reach the handler.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(playerState.visible, isEnded) { if (!playerState.visible && !isEnded) focusRequester.requestFocus() }
    val playWhenReady = playerController.state.collectAsState().value.playWhenReady
    LaunchedEffect(playWhenReady) { exoPlayer.playWhenReady = playWhenReady }

    // Each new media item starts at the start second the item carries.
    LaunchedEffect(mediaItem) {
        val item = mediaItem ?: return@LaunchedEffect
        viewModel.onChangeIsEnded(false)
        exoPlayer.setMediaItem(item, video.startSec.coerceAtLeast(0) * 1000L)
        exoPlayer.prepare()
        playerController.startPlayer(false)
    }

    // The view model keeps the position and the playback state, which its pings and Watch Next read.
    LaunchedEffect(exoPlayer) {
        while (true) {
            viewModel.setCurrentPosition(exoPlayer.currentPosition.milliseconds)
            delay(1000)
        }
    }

    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                viewModel.onChangeIsEnded(playbackState == Player.STATE_ENDED)
            }

            // The player's own play/pause (the controller's button, a media key) is brought back into
            // the controller's state, which the keys toggle and which is pushed to the player above.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (playWhenReady) playerController.startPlayer(false) else playerController.stopPlayer()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                viewModel.setCurrentPosition(exoPlayer.currentPosition.milliseconds)
                viewModel.setPlaybackState(if (isPlaying) PlaybackState.Playing(first = false) else PlaybackState.Paused)
            }
        }
        exoPlayer.addListener(listener)
        onDispose { exoPlayer.removeListener(listener) }
    }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) exoPlayer.pause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    BackHandler { keyHandler.finishPlayback() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        AndroidView(
            factory = {
                PlayerView(activity).apply {
                    player = exoPlayer
                    setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { if (it != View.VISIBLE) playerState.hide() })
                }
            },
            modifier = Modifier.fillMaxSize().onDownKeyEvent(keyHandler).focusRequester(focusRequester).focusable(),
            update = { view ->
                view.useController = playerState.visible
                if (playerState.visible) view.showController()
                if (playerState.isFocusedOnThumbnail) view.findViewById<View>(androidx.media3.ui.R.id.exo_progress)?.requestFocus()
            }
        )
        val state = endingState
        if (isEnded && state != null) {
            // The menu takes focus from the video, whose key handler would keep the keys.
            val menuFocus = remember { FocusRequester() }
            LaunchedEffect(Unit) { menuFocus.requestFocus() }
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(48.dp)
            ) {
                EndingMenuList {
                    EndingMenuItemUi(
                        R.drawable.ic_tv_player_play_from_beginning,
                        stringResource(R.string.play_from_beginning),
                        {
                            onSendPlayDoneClickReplay()
                            viewModel.onChangeIsEnded(false)
                            exoPlayer.seekTo(0L)
                            exoPlayer.playWhenReady = true
                        },
                        menuFocus,
                    )
                    if (viewModel.isAvailableNextEpisode()) {
                        EndingMenuItemUi(
                            R.drawable.ic_tv_player_next_episode,
                            stringResource(R.string.next_episode),
                            { viewModel.playNextEpisode() }
                        )
                    }
                    EndingMenuItemUi(
                        R.drawable.ic_info_72_dp,
                        stringResource(R.string.episode_information),
                        onClickDescription
                    )
                    EndingMenuItemUi(
                        R.drawable.ic_tv_play_24,
                        stringResource(R.string.tv_player_recommended_video),
                        onClickRecommendVideo
                    )
                    EndingExitMenuItemUi(state, keyHandler::finishPlayback)
                }
            }
        }
    }
}
