/*
 * Plays a video that covers its box like a cropped image, with a thumbnail on top until the first
 * frame is rendered or whenever the video should not show. Lifecycle start and stop, the
 * fullscreen flag and the caller's readiness, autoplay and controls flags combine into one paused
 * state. Playback and visibility then wait a further 2 s. One ExoPlayer is built per media item
 * and released through PlayerReleaseEffect. Going inactive pauses it, rewinds it and restarts the
 * delay.
 */
package app.player.ui

import android.os.Build
import android.view.Surface
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.AndroidExternalSurfaceScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import app.theme.ThemeAccessor as AppTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Both fades last 1000 ms, so the thumbnail and the video overlap while one fades out and the
 * other fades in.
 */
private val fadeInSpec: EnterTransition = fadeIn(animationSpec = tween(1000), initialAlpha = 0f)
private val fadeOutSpec = fadeOut(animationSpec = tween(1000), targetAlpha = 0f)

@Composable
fun FeaturingVideoPlayer(
    modifier: Modifier = Modifier,
    videoUrl: String? = null,
    thumbnailUrl: String? = null,
    autoPlay: Boolean = false,
    showControls: Boolean = false,
    isFullscreen: Boolean = false,
    isReady: Boolean = false,
    showProgress: Boolean = false,
    onPlayLoading: (Boolean) -> Unit,
    onProgress: (ProgressThreshold) -> Unit,
) {
    // Set by StartStopObserver and cleared when the observer is removed, so the player counts as
    // inactive before the first onStart.
    val isStarted = remember { mutableStateOf(false) }
    val isInactive = remember(isFullscreen, isStarted.value) {
        derivedStateOf { isFullscreen || !isStarted.value }
    }
    // True if any one of these holds; the keys rebuild the derived state when a plain parameter
    // changes, because derivedStateOf only tracks State reads.
    val isPaused = remember(isInactive.value, showControls, isReady, autoPlay) {
        derivedStateOf { isInactive.value || !autoPlay || !isReady || showControls }
    }
    // Becomes true 2 s after playback is unpaused and goes back to false only when the player
    // turns inactive, so pausing for controls does not restart the wait.
    val isDelayElapsed = remember { mutableStateOf(false) }
    // Keyed on the URL so a new video starts with no ended or error flag, while isLoaded is
    // cleared when the player is released.
    val isEnded = remember(videoUrl) { mutableStateOf(false) }
    val isLoaded = remember { mutableStateOf(false) }
    val hasError = remember(videoUrl) { mutableStateOf(false) }

    val context = LocalContext.current
    // Holds the player for the current media item, or null when there is none; the surface
    // callbacks read it when called instead of capturing one instance.
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val videoSize = remember(videoUrl) { mutableStateOf(IntSize(0, 0)) }
    val surfaceSize = remember(videoUrl) { mutableStateOf(IntSize(0, 0)) }

    // Scale that makes the video cover the whole surface, cropping the overflow.
    val scale = remember(videoSize.value, surfaceSize.value) {
        derivedStateOf {
            val video = videoSize.value
            val surface = surfaceSize.value
            if (video.width == 0 || video.height == 0 || surface.width == 0 || surface.height == 0) {
                1f to 1f
            } else {
                val videoRatio = video.width.toFloat() / video.height
                val surfaceRatio = surface.width.toFloat() / surface.height
                // The wider side overflows: a 1920×1080 video (ratio 1.78) on a 1000×1000 surface
                // gives 1.78 to 1, so the left and right edges are clipped; zero sizes above mean
                // no scaling.
                if (videoRatio > surfaceRatio) videoRatio / surfaceRatio to 1f else 1f to surfaceRatio / videoRatio
            }
        }
    }

    // A null or blank URL gives no media item, so no player is built and the thumbnail stays up.
    val mediaItem = remember(videoUrl) {
        videoUrl?.let {
            if (it.isBlank()) null else MediaItem.fromUri(it)
        }
    }

    val isVideoVisible = remember(mediaItem, isDelayElapsed.value, hasError.value, isEnded.value, isPaused.value) {
        derivedStateOf {
            mediaItem != null && !isEnded.value && isDelayElapsed.value && !hasError.value && !isPaused.value
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Adding the observer replays lifecycle events up to the current state, so a screen that is
    // already started sets isStarted at once.
    DisposableEffect(lifecycle) {
        val lifecycleObserver = StartStopObserver(isStarted)
        lifecycle.addObserver(lifecycleObserver)
        ObserverDisposableEffect(lifecycle, lifecycleObserver, isStarted)
    }
    DisposableEffect(mediaItem) {
        if (mediaItem != null) {
            // The listener feeds player events into state: the first frame sets isLoaded,
            // STATE_ENDED sets isEnded and any later state clears it, errors set hasError, and the
            // decoded size drives the scale.
            player.value = ExoPlayer.Builder(context).build().apply {
                addListener(object : Player.Listener {
                    override fun onRenderedFirstFrame() {
                        isLoaded.value = true
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        isEnded.value = playbackState == Player.STATE_ENDED
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        hasError.value = true
                    }

                    override fun onVideoSizeChanged(size: VideoSize) {
                        videoSize.value = IntSize(size.width, size.height)
                    }
                })
                setMediaItem(mediaItem)
                prepare()
                // Playback begins once the player is prepared unless paused; the paused flag
                // toggles it below, and seeking is handled by ResetPlayerEffect.
                playWhenReady = !isPaused.value
            }
        }
        // Returned even for a null item, so a change of item always releases the previous player
        // and clears isLoaded.
        PlayerReleaseEffect(player, isLoaded)
    }
    // A new pause cancels this coroutine, so the 2 s wait inside only completes after an unbroken
    // unpaused stretch.
    LaunchedEffect(isPaused.value) {
        player.value?.playWhenReady = !isPaused.value
        PlaybackLoopEffect(isPaused, isDelayElapsed)
    }
    LaunchedEffect(mediaItem, isLoaded.value, isEnded.value, isDelayElapsed.value, hasError.value, isPaused.value) {
        PlaybackStateEffect(mediaItem, onPlayLoading, isEnded, hasError, isPaused, isLoaded, isDelayElapsed)
    }
    LaunchedEffect(isInactive.value) {
        ResetPlayerEffect(isInactive, player, isDelayElapsed)
    }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The video layer lies beneath the thumbnail, which comes later in the Box and so is drawn
        // on top.
        AnimatedVisibility(
            visible = isVideoVisible.value && !isInactive.value,
            modifier = Modifier
                .fillMaxWidth()
                .clipToBounds(),
            enter = fadeInSpec,
            exit = fadeOutSpec
        ) {

            // The graphics layer scales about the centre, and clipToBounds above keeps the
            // overflow inside the box. onSizeChanged is keyed on surfaceSize because a new state
            // object is made for each URL, and a stale lambda would write into the old one.
            PlayerSurface(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(
                        scaleX = scale.value.first,
                        scaleY = scale.value.second,
                        clip = true
                    ),
                onSurfaceCreated = remember<(Surface) -> Unit> {
                    { surface -> player.value?.setVideoSurface(surface) }
                },
                onSizeChanged = remember<(Int, Int) -> Unit>(surfaceSize) {
                    { width, height -> surfaceSize.value = IntSize(width, height) }
                },
                onDestroy = remember<() -> Unit> {
                    { player.value?.setVideoSurface(null) }
                }
            )

        }

        // Stays until the first frame is rendered, so no blank surface shows while the player
        // loads.
        AnimatedVisibility(
            visible = !isVideoVisible.value || !isLoaded.value,
            enter = fadeInSpec,
            exit = fadeOutSpec
        ) {
            // Hardware bitmaps are turned off on API 26 and 27 only; Crop below matches the
            // video's cover scaling.
            val imageModel = ImageRequest.Builder(context)
                .data(thumbnailUrl)
                .allowHardware(Build.VERSION.SDK_INT != Build.VERSION_CODES.O &&
                        Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
                .crossfade(false)
                .build()

            Image(
                painter = rememberAsyncImagePainter(imageModel),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        if (showProgress) {
            TimelineProgress(
                modifier = Modifier.align(Alignment.TopCenter),
                player = player.value,
                isInactive = isInactive.value,
                isPaused = isPaused.value,
                onProgress = onProgress
            )
        }
    }
}

@Composable
fun PlayerSurface(
    modifier: Modifier = Modifier,
    onSurfaceCreated: (Surface) -> Unit = {},
    onSizeChanged: (Int, Int) -> Unit = { _, _ -> },
    onDestroy: () -> Unit = {},
) {
    val surfaceCallback = remember<AndroidExternalSurfaceScope.() -> Unit>(onSurfaceCreated, onSizeChanged, onDestroy) {
        {
            onSurface { surface, width, height ->
                PlayerSurfaceEffect(surface, width, height, onSurfaceCreated, onSizeChanged, onDestroy)
            }
        }
    }

    AndroidEmbeddedExternalSurface(
        modifier = modifier,
        onInit = surfaceCallback
    )
}

/**
 * Polls the player's position into a thin bar and calls onProgress each time the position enters a
 * different ProgressThreshold bucket. Its state is remembered per inactive value, so any change of
 * that flag resets the bar to zero and the threshold to START.
 */
@Composable
private fun TimelineProgress(
    modifier: Modifier,
    player: ExoPlayer?,
    isInactive: Boolean,
    isPaused: Boolean,
    onProgress: (ProgressThreshold) -> Unit,
) {
    val progress = remember(isInactive) { Animatable(0f) }
    val threshold = remember(isInactive) { mutableStateOf(ProgressThreshold.START) }
    LaunchedEffect(player, isPaused) {
        // No polling while paused or without a player; the effect restarts when either one
        // changes.
        if (player == null || isPaused) return@LaunchedEffect
        while (isActive) {
            val duration = player.duration
            // A duration that is not positive, as when it is still unknown, skips that tick.
            if (duration > 0) {
                val fraction = (player.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
                // animateTo suspends until the animation ends, so each tick takes that long plus
                // the 100 ms delay.
                progress.animateTo(fraction)
                // The fraction is split into lastIndex equal buckets: with five entries, 0.6 × 4 =
                // 2.4 picks index 2, and only a fraction of exactly 1 reaches the last entry.
                val reached = ProgressThreshold.entries[(fraction * ProgressThreshold.entries.lastIndex).toInt()]
                // Only changes are reported, so landing first in the START bucket sends nothing.
                if (reached != threshold.value) {
                    threshold.value = reached
                    onProgress(reached)
                }
            }
            delay(100)
        }
    }
    LinearProgressIndicator(
        progress = progress::value,
        modifier = modifier
            .fillMaxWidth()
            .height(2.dp),
        color = AppTheme.color.opacity60,
        trackColor = AppTheme.color.opacity20
    )
}
