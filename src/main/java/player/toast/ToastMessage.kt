package player.toast

import androidx.annotation.StringRes
import com.lorsatra.wplay.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A toast a player feature asks for: its text, how long it stays, and its rank in the queue
 * (higher priority is shown first).
 */
sealed class ToastMessage(
    @StringRes val textResId: Int,
    val duration: Duration,
    val priority: Int,
) {
    /**
     * A downloaded copy exists but is not played because the viewer is in a party.
     */
    object PartyBlockDownload : ToastMessage(R.string.player_toast_party_block_download, 3.seconds, 1)
}
