/*
 * Reports loading only while the video should be playing but its first frame has not been rendered
 * or the 2 s delay has not passed. Every other case reports false.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem

suspend fun PlaybackStateEffect(
    mediaItem: MediaItem?,
    onPlayLoading: (Boolean) -> Unit,
    isEnded: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    isPaused: State<Boolean>,
    isLoaded: MutableState<Boolean>,
    isDelayElapsed: MutableState<Boolean>,
) {
    if (mediaItem != null &&
        !isEnded.value &&
        !hasError.value &&
        !isPaused.value
    ) {
        if (isLoaded.value && isDelayElapsed.value) {
            onPlayLoading(false)
        } else {
            onPlayLoading(true)
        }
    } else {
        onPlayLoading(false)
    }
}
