/*
 * Composable function object that shows a stream test view for kind 0 or an audio track dialog for
 * any other kind. Both get the same list, selected id and callbacks, with the list and the select
 * callback cast to the matching element type.
 */
package compose

import app.compose.preview.AudioTrackSelectDialog
import androidx.compose.runtime.Composable
import app.player2.AudioTrack
import com.lorsatra.domain.player.entity.Stream

public class StreamSelectionRenderer(
    public val streams: List<Any>,
    public val selectedId: String,
    public val onSelect: (Any) -> Unit,
    public val onClose: () -> Unit,
    public val flags: Int,
    public val kind: Int,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    public override operator fun invoke() {
        when (kind) {
            0 -> {
                StreamTestView(streams as List<Stream>, selectedId, onSelect as (Stream) -> Unit, onClose)
            }
            else -> {
                AudioTrackSelectDialog(streams as List<AudioTrack>, selectedId, onSelect as (AudioTrack) -> Unit, onClose)
            }
        }
    }
}
