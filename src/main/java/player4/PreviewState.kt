/*
 * Tracks in Compose state whether playback of a preview item has run past its total duration.
 * changeCurrentPosition updates the flag only for preview items and leaves it unchanged otherwise.
 */
package player4

import androidx.compose.runtime.mutableStateOf
import app.playback2.PlayerItem
import app.time.totalDuration
import app.time.isPreview
import kotlin.time.Duration

class PreviewState(
    val video: PlayerItem,
) {
    private val previewEnded = mutableStateOf(false)

    fun changeCurrentPosition(position: Duration) {
        if (!video.isPreview) {
            return
        }
        // Strictly greater, so a position equal to the total duration still counts as not ended.
        isPreviewEnded = position > video.totalDuration
    }

    var isPreviewEnded: Boolean
        get() = previewEnded.value
        set(value) {
            previewEnded.value = value
        }
}
