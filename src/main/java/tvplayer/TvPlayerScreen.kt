package tvplayer

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * The player pauses while [lifecycleOwner] is paused; back finishes the activity. The view model is
 * told the position each second and whether the player plays.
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

    // Each new media item starts at the start second the item carries.
    LaunchedEffect(mediaItem) {
        val item = mediaItem ?: return@LaunchedEffect
        viewModel.onChangeIsEnded(false)
        exoPlayer.setMediaItem(item, video.startSec.coerceAtLeast(0) * 1000L)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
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

    BackHandler { finishActivity() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        AndroidView(
            factory = { PlayerView(activity).apply { player = exoPlayer } },
            modifier = Modifier.fillMaxSize()
        )
        val state = endingState
        if (isEnded && state != null) {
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
                        }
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
                    EndingExitMenuItemUi(state, finishActivity)
                }
            }
        }
    }
}
