/*
 * Adapts a PlayerControlsBinding2 to the PlayerControllerView interface, and each getter returns
 * the matching binding view. The binding is never stored: every call asks the provider again, so
 * the views returned always come from whatever binding the provider currently gives. Callers may
 * use these getters only while the provider can produce a binding. No getter caches a view or
 * handles a missing one.
 */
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
 * The provider runs lazily on each read, so it can be supplied before any binding exists.
 */
class PlayerControlViews(private val bindingProvider: () -> PlayerControlsBinding2) : PlayerControllerView {
    /**
     * This getter is re-evaluated on every access, so nothing is cached between calls.
     */
    private val binding: PlayerControlsBinding2
        get() = bindingProvider()

    override fun getRoot(): ViewGroup =
        binding.root

    /**
     * The context comes from the binding's root view, so it follows the same binding lifetime as
     * getRoot.
     */
    override fun getContext(): Context =
        binding.root.context

    /**
     * Interface names and binding ids differ here and in some other getters, so renaming a layout
     * id means updating the matching getter.
     */
    override fun getThumbnailContainer(): PlayerThumbnailContainer =
        binding.thumbContainer

    override fun getReplayContainer(): View =
        binding.replayContainer

    override fun getPeripheralClose(): View =
        binding.peripheralClose

    override fun getDeviceIcon(): View =
        binding.deviceIcon

    override fun getDeviceName(): TextView =
        binding.deviceName

    override fun getSeekbar(): SeekBar =
        binding.seekbar

    override fun getTimeCurrent(): TextView =
        binding.timeCurrent

    override fun getTimeTotal(): TextView =
        binding.timeTotal

    override fun getVolume(): PlayerVolumeProgressView =
        binding.volume

    override fun getBrightness(): PlayerBrightnessProgressView =
        binding.brightness

    override fun getRewindButton(): WindingButton =
        binding.rewindButton

    override fun getFastForwardButton(): WindingButton =
        binding.fastForwardButton

    override fun getPlayPauseContainer(): View =
        binding.playPauseContainer

    override fun getPlayPauseButton(): PlayPauseView =
        binding.playPauseButton

    /**
     * This is a separate binding view from the play/pause button above, even though both share the
     * PlayPauseView type.
     */
    override fun getPlayPauseIconForGesture(): PlayPauseView =
        binding.playPauseIconForGesture

    override fun getPlaySpeedButton(): PlaySpeedButton =
        binding.playSpeedButton

    /**
     * The full transform-screen view and its icon are exposed as two separate views.
     */
    override fun getTransformScreenFull(): View =
        binding.transformScreenFull

    override fun getTransformScreenIcon(): AppCompatImageView =
        binding.transformScreenIcon

    override fun getChatFreezeButton(): View =
        binding.chatFreezeButton

    override fun getAutoSkip(): View =
        binding.autoSkip

    override fun getPartyInviteButton(): View =
        binding.partyInviteButton

    /**
     * The next-episode controller button and the plain next-episode button are separate views.
     * Only a controller variant exists for the previous episode.
     */
    override fun getNextEpisodeControllerButton(): View =
        binding.nextEpisodeControllerButton

    override fun getNextEpisodeButton(): View =
        binding.nextEpisodeButton

    override fun getPrevEpisodeControllerButton(): View =
        binding.prevEpisodeControllerButton

    override fun getSubtitleButton(): View =
        binding.subtitleButton

    override fun getEpisodeListButton(): View =
        binding.episodeListButton
}
