/*
 * Plays a video in Compose through ExoPlayer, reading media via a cache-backed data source and
 * showing a static drawable once playback fails. The URL variant parses to a Uri and defers to the
 * fallback variant, which passes an error callback to the inner overload that owns the player.
 * There, lifecycle start sets and prepares the item, resume plays, pause pauses, and view release
 * stops and frees the player.
 */
package app.player.ui

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.device4.MediaCacheProvider
import app.ids.DrawableIds

@Composable
fun VideoUriPlayer(
    modifier: Modifier = Modifier,
    uri: Uri,
    @DrawableRes imageRes: Int = DrawableIds.as_confetti
) {

    // Remembered without a key, so once set it stays true for this call site even if uri changes.
    val isError = remember { mutableStateOf(false) }

    // Once playback fails, a static image is shown instead of the video.
    if (!isError.value) {

        VideoUriPlayer(
            modifier = modifier,
            uri = uri,
            lifecycleOwner = LocalLifecycleOwner.current,
            onError = remember { { _: PlaybackException -> isError.value = true } },
        )

    } else {

        Image(
            painter = painterResource(imageRes),
            contentDescription = "fallback image",
            modifier = modifier,
        )

    }

}

@Composable
fun VideoUrlPlayer(
    modifier: Modifier = Modifier,
    url: String,
    @DrawableRes imageRes: Int = DrawableIds.as_confetti
) {
    // Runs on each recomposition, but Uri equality compares the string, so the media item
    // remembered on uri is not rebuilt.
    val uri = Uri.parse(url)
    VideoUriPlayer(
        modifier = modifier,
        uri = uri,
        imageRes = imageRes,
    )
}

@Composable
fun VideoUriPlayer(
    modifier: Modifier = Modifier,
    uri: Uri,
    lifecycleOwner: LifecycleOwner,
    onError: (PlaybackException) -> Unit,
) {

    // A new uri yields a new MediaItem, which rebuilds the lifecycle observer and triggers the
    // swap in update.
    val mediaItem = remember(uri) { MediaItem.fromUri(uri) }
    val context = LocalContext.current
    // The player is remembered without keys, so a later uri change reuses this player; only the
    // media item check in update swaps content, once mediaItem is rebuilt for the new uri.
    val player = remember {
        // Reads go through CacheDataSource: cached bytes come from the download cache, misses from
        // the upstream factory.
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                ProgressiveMediaSource.Factory(
                    CacheDataSource.Factory()
                        .setCache(MediaCacheProvider.getDownloadCache(context))
                        .setUpstreamDataSourceFactory(MediaCacheProvider.getPlayerDataSourceFactory(context))
                )
            )
            .build()
            .also {
                it.repeatMode = Player.REPEAT_MODE_OFF
            }
    }

    // One listener is registered per player and onError, and removed when either changes.
    DisposableEffect(player, onError) {
        val listener = object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // In the fallback overload this flips isError, removing the player from
                // composition.
                onError(error)
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // Keyed on player and mediaItem so the observer always acts on the current pair; a new
    // observer is registered when lifecycleOwner or the observer changes.
    val observer = remember(player, mediaItem) {

        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // setMediaItem resets the position, so each start plays the video from its
                    // beginning.
                    player.setMediaItem(mediaItem)
                    player.prepare()
                }
                Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_PAUSE -> player.pause()
                else -> Unit
            }
        }
    }


    // Adding an observer to an already started lifecycle replays events up to its state, so
    // ON_START and ON_RESUME fire at once.
    DisposableEffect(
        key1 = lifecycleOwner,
        key2 = observer,
        effect = {
            lifecycleOwner.lifecycle.addObserver(observer)

            ObserverRemover(
                owner = lifecycleOwner,
                observer = observer
            )
        }
    )

    AndroidView(

        factory = { context ->
            PlayerView(context).also { it.useController = false }
        },

        modifier = modifier,

        update = { playerView ->
            playerView.player = player
            if (player.currentMediaItem != mediaItem) {
                // update also runs on recomposition; this check keeps playback from restarting
                // unless the item changed, with MediaItem compared by its fields.
                player.setMediaItem(mediaItem)
                player.prepare()
            }
            player.play()
        },

        onRelease = {

            player.stop()
            player.clearMediaItems()
            player.release()

        },

    )

}
