package app.player.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls the video player again with the stored arguments.
 * [kind] 0 plays [source] as a URL string, any other value as a [Uri].
 */
class VideoPlayerLambda(
    private val modifier: Modifier,
    private val source: Comparable<*>,
    private val resId: Int,
    private val kind: Int,
) {

    /**
     * A source of the wrong type for kind fails with ClassCastException here, not at construction.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 needs a String source; any other kind needs a Uri.
            0 -> VideoUrlPlayer(modifier, source as String, resId)
            else -> VideoUriPlayer(modifier, source as Uri, resId)
        }
    }
}
