package player.action

import kotlin.time.Duration

interface ControlsActionListener {

    fun onEpisodeListClick()

    fun onPlayPause()

    fun onSingleTap()

    fun onSeekbarSeekStart(from: Duration)

    fun onSeekbarSeeking(progress: Duration, percent: Float)

    fun onSeekbarSeekEnd(position: Duration, byUser: Boolean)

    fun onReplay()

    fun onVolumeAdjusted()

    fun onScaleChanged(scale: Float, isMagnificationEnd: Boolean)

    fun onVerticalScroll(y: Float, isFinalMove: Boolean)

    fun onWindingButtonAnimationEnd(iconType: String)

    fun onVolumeAdjustStart()

    fun onVolumeAdjustEnd()

    fun onRewind(count: Int, progress: Duration, from: String)

    fun onFastForward(count: Int, progress: Duration, from: String)

    fun onBrightnessAdjustStart()

    fun onBrightnessAdjustEnd()

    fun onPlaySpeedClick()

    fun onSubtitleLanguageClick()

    fun onAutoSkipClick()

    fun onNextEpisodeClick()

    // The basic controls have no previous-episode button, so they need not answer it.
    fun onPrevEpisodeClick() {}

    fun onPartyInviteClick()

    fun onTransformScreenClick()

    fun onCloseClick()

    // The party chat reads its chat-freeze button itself; only the basic controls forward the tap.
    fun onChatFreezeClick() {}
}
