package app.player.controls

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lorsatra.wplay.party.PlaySpeedButton
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerThumbnailContainer
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView
import com.lorsatra.wplay.view.widget.WindingButton
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView

/**
 * Typed access to the controller's views, so the control logic does not depend on one binding
 * class. A layout without a control gives null for it; the last four are absent from one of the
 * two layouts (on-screen, basic), so they default to null.
 */
interface PlayerControllerView {
    val context: Context

    val root: ViewGroup

    val playPauseButton: PlayPauseView

    /**
     * A second play/pause view, separate from the button, that is listed apart from the button in
     * the controller groups.
     */
    val playPauseIconForGesture: PlayPauseView?

    val seekbar: SeekBar

    val timeCurrent: TextView

    val timeTotal: TextView

    val subtitleButton: View?

    val autoSkip: View?

    val nextEpisodeButton: View?

    val episodeListButton: View?

    val partyInviteButton: View?

    val chatFreezeButton: View?

    val rewindButton: WindingButton

    val fastForwardButton: WindingButton

    val playPauseContainer: View

    val replayContainer: View?

    val playSpeedButton: PlaySpeedButton?

    val deviceIcon: View?

    val deviceName: TextView?

    val peripheralClose: View?

    val transformScreenFull: View?

    val thumbnailContainer: PlayerThumbnailContainer?

    val brightness: PlayerBrightnessProgressView?

    val volume: PlayerVolumeProgressView?

    val nextEpisodeControllerButton: View?
        get() = null

    val prevEpisodeControllerButton: View?
        get() = null

    val transformScreenIcon: AppCompatImageView?
        get() = null

    val transformScreenBasic: View?
        get() = null
}
