/*
 * Embeds the controller's ExoPlayer in a PlayerView inside Compose and keeps it in step with
 * composition and controller state. The view is built once, with ready and end callbacks attached
 * through a listener. A disposable effect releases the controller when the composable leaves. A
 * new media item loads at the saved position, and playWhenReady follows the state flow. Extension
 * functions list a player's tracks as TrackInfo records filtered by mime type, and find a format's
 * group and track index.
 */
package app.tv.player

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.ui.PlayerView

import logging.Logger
import app.player.PlayerController
import com.lorsatra.wplay.player_core.PlaybackState
import app.player2.AudioTrack as TrackInfo

import io.reactivex.rxjava3.disposables.CompositeDisposable

@Composable
fun VideoPlayer(
    controller: PlayerController,
    mediaItem: MediaItem?,
    onReady: () -> Unit,
    onEnd: () -> Unit
) {
    val context: Context = LocalContext.current
    // Collection follows the lifecycle, so updates pause while the host is below STARTED, and each
    // new value recomposes.
    val state by controller.state.collectAsStateWithLifecycle()
    val isLoading = derivedStateOf { state.playbackState is PlaybackState.Buffering }
    val isReady = derivedStateOf { state.playWhenReady }
    val disposables = CompositeDisposable()
    // The factory runs only when the view is created, so the listener keeps the onReady and onEnd
    // passed in on the first composition.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = controller.exoplayer
                controllerHideOnTouch = false
                controllerAutoShow = false
                controller.exoplayer.addListener(
                    PlayerReadyEndListener(
                        onReady = onReady,
                        onEnd = onEnd
                    )
                )
                val seekHandler = PlayerActionHandler(controller, 0)
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    )
    // Keyed on Unit, so the disposer runs only when the composable leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        PlayerDisposer(disposables, controller)
    }
    LaunchedEffect(mediaItem) {
        if (mediaItem != null) {
            // Starts the item at the controller's stored position, so 90 seconds becomes 90000 ms
            // and the item resumes instead of restarting.
            controller.exoplayer.setMediaItem(mediaItem, state.currentPosition.inWholeMilliseconds)
            // ExoPlayer starts loading the item only after prepare is called following
            // setMediaItem.
            controller.exoplayer.prepare()
        }
    }
    // Runs again whenever the flag flips and copies the state's playWhenReady into ExoPlayer.
    LaunchedEffect(isReady.value) {
        controller.exoplayer.playWhenReady = isReady.value
    }
}

/** Returns the (group index, track index) of the format with the given id, or null if none matches. */
fun TrackGroupArray.findTrackIndexByFormatId(formatId: String): Pair<Int, Int>? {
    for (i in 0 until length) {
        val group = get(i)
        for (j in 0 until group.length) {
            // The nested scan returns the first match, and a format with a null id never equals
            // the non-null argument.
            val format: Format = get(i).getFormat(j)
            if (format.id == formatId) {
                return i to j
            }
        }
    }
    return null
}

/**
 * Builds a TrackInfo for each track in the current groups. With "all" every track is kept;
 * otherwise only tracks that have an id and whose sample mime type contains type are kept, so
 * "audio" matches "audio/mp4a-latm".
 */
fun Player.getCurrentTrack(type: String): List<TrackInfo> {
    val list = ArrayList<TrackInfo>()
    for (group in currentTracks.groups) {
        for (i in 0 until group.length) {
            val trackFormat: Format = group.getTrackFormat(i)
            val language = trackFormat.language ?: ""
            if (type == "all") {
                list.add(
                    TrackInfo(
                        trackFormat.id, type, trackFormat.codecs, language, trackFormat.channelCount,
                        trackFormat.width, trackFormat.height, trackFormat.bitrate, trackFormat.frameRate,
                        trackFormat.label
                    )
                )
            } else {
                val sampleMimeType = trackFormat.sampleMimeType
                if (sampleMimeType != null && sampleMimeType.contains(type) && trackFormat.id != null) {
                    Logger.i("selected format : $trackFormat")
                    list.add(
                        TrackInfo(
                            trackFormat.id, type, trackFormat.codecs, language, trackFormat.channelCount,
                            trackFormat.width, trackFormat.height, trackFormat.bitrate, trackFormat.frameRate,
                            trackFormat.label
                        )
                    )
                }
            }
        }
    }
    return list
}

/**
 * Applies the same "all" and mime-type filter as getCurrentTrack, but sets each track's selected
 * flag before filtering.
 */
fun Player.getTrack(type: String): List<TrackInfo> {
    val list = ArrayList<TrackInfo>()
    for (group in currentTracks.groups) {
        for (i in 0 until group.length) {
            val trackFormat: Format = group.getTrackFormat(i)
            val language = trackFormat.language ?: ""
            // Each record stores the requested type rather than the track's own kind, so with
            // "all" every track is labelled "all".
            val track = TrackInfo(
                trackFormat.id, type, trackFormat.codecs, language, trackFormat.channelCount,
                trackFormat.width, trackFormat.height, trackFormat.bitrate, trackFormat.frameRate,
                trackFormat.label
            )
            // Marks the track as selected when it matches one of the currently playing tracks.
            track.selected = getCurrentTrack(type).any { it.compareData(track) }
            if (type == "all") {
                list.add(track)
            } else {
                val sampleMimeType = trackFormat.sampleMimeType
                if (sampleMimeType != null && sampleMimeType.contains(type) && trackFormat.id != null) {
                    list.add(track)
                    Logger.i("format : $trackFormat")
                }
            }
        }
    }
    return list
}
