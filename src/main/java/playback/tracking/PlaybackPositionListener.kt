package playback.tracking

import androidx.media3.ui.PlayerView
import kotlin.jvm.internal.Ref

// Mode 0 lets a tick pass only when the position differs from the last one seen;
// mode 1 stores the current position as the last one seen.
internal class PlaybackPositionListener private constructor(
    private val mode: Int,
    private val playerView: PlayerView,
    private val lastPosition: Ref.LongRef,
) : Function1<Long, Any> {

    /**
     * The two constructors differ only in argument order; this order selects mode 0, the filter
     * that drops ticks where the position is unchanged.
     */
    constructor(playerView: PlayerView, lastPosition: Ref.LongRef) : this(0, playerView, lastPosition)

    constructor(lastPosition: Ref.LongRef, playerView: PlayerView) : this(1, playerView, lastPosition)

    override fun invoke(value: Long): Any = when (mode) {
        0 -> {
            val player = this.playerView.player
            // A missing player always passes, so a detached view never blocks the stream.
            if (player != null && player.currentPosition == this.lastPosition.element) false else true
        }

        else -> {
            val player = this.playerView.player
            // Without a player the stored value resets to NO_POSITION, so the next real position
            // counts as a change.
            this.lastPosition.element = if (player != null) player.currentPosition else NO_POSITION
            Unit
        }
    }
}
