package compose

import app.compose.preview.AudioTrackSelectDialog
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags

/**
 * Kind 0 renders StreamTestView, and any other value renders AudioTrackSelectDialog with the same
 * arguments.
 */
public class StreamSelectionRenderer(
    public val streams: List<Any>,
    public val selectedId: String,
    public val onSelect: (Any) -> Unit,
    public val onClose: () -> Unit,
    public val flags: Int,
    public val kind: Int,
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(arg0: Composer, arg1: Int) {
        when (kind) {
            0 -> {
                // Setting bit 1 of flags before updateChangedFlags forces recomposition of the
                // chosen composable.
                StreamTestView(streams, selectedId, onSelect, onClose, arg0, updateChangedFlags(flags or 1))
            }
            else -> {
                AudioTrackSelectDialog(streams, selectedId, onSelect, onClose, arg0, updateChangedFlags(flags or 1))
            }
        }
    }
}
