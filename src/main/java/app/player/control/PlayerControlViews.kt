package app.player.control

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.binding2.PlayerControlsBinding2
import app.player.controls.PlayerControllerView
import com.lorsatra.wplay.party.PlaySpeedButton
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerThumbnailContainer
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView
import com.lorsatra.wplay.view.widget.WindingButton
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView

/**
 * Adapts the generated binding to PlayerControllerView by forwarding each member to the matching
 * view in the binding.
 */
class PlayerControlViews(private val bindingProvider: () -> PlayerControlsBinding2) : PlayerControllerView {
    /**
     * Read through the provider on every access and never cached, so each getter returns the views
     * of the binding the provider returns at that moment, even after it is replaced.
     */
    private val binding: PlayerControlsBinding2
        get() = bindingProvider()

    /**
     * Each call resolves the binding again, so holding a returned view keeps the old view after
     * the binding is replaced; call the getter again instead.
     */
    override val root: ViewGroup
        get() = binding.root

    /**
     * Taken from the root view, so it is the context the layout was inflated with.
     */
    override val context: Context
        get() = binding.root.context

    override val thumbnailContainer: PlayerThumbnailContainer
        get() = binding.thumbContainer

    override val replayContainer: View
        get() = binding.replayContainer

    override val peripheralClose: View
        get() = binding.peripheralClose

    override val deviceIcon: View
        get() = binding.deviceIcon

    override val deviceName: TextView
        get() = binding.deviceName

    override val seekbar: SeekBar
        get() = binding.seekbar

    override val timeCurrent: TextView
        get() = binding.timeCurrent

    override val timeTotal: TextView
        get() = binding.timeTotal

    override val volume: PlayerVolumeProgressView
        get() = binding.volume

    override val brightness: PlayerBrightnessProgressView
        get() = binding.brightness

    override val rewindButton: WindingButton
        get() = binding.rewindButton

    override val fastForwardButton: WindingButton
        get() = binding.fastForwardButton

    override val playPauseContainer: View
        get() = binding.playPauseContainer

    override val playPauseButton: PlayPauseView
        get() = binding.playPauseButton

    /**
     * Separate from playPauseButton: gesture feedback gets its own view, so it can show without
     * changing the main button.
     */
    override val playPauseIconForGesture: PlayPauseView
        get() = binding.playPauseIconForGesture

    override val playSpeedButton: PlaySpeedButton
        get() = binding.playSpeedButton

    override val transformScreenFull: View
        get() = binding.transformScreenFull

    override val transformScreenIcon: AppCompatImageView
        get() = binding.transformScreenIcon

    override val chatFreezeButton: View
        get() = binding.chatFreezeButton

    override val autoSkip: View
        get() = binding.autoSkip

    override val partyInviteButton: View
        get() = binding.partyInviteButton

    override val nextEpisodeControllerButton: View
        get() = binding.nextEpisodeControllerButton

    override val nextEpisodeButton: View
        get() = binding.nextEpisodeButton

    override val prevEpisodeControllerButton: View
        get() = binding.prevEpisodeControllerButton

    override val subtitleButton: View
        get() = binding.subtitleButton

    override val episodeListButton: View
        get() = binding.episodeListButton
}
