/*
 * Forwards volume slider drags to the presenter's actionListener. A drag end reports
 * onVolumeAdjustEnd and then onVolumeAdjusted.
 */
package app.player.controls

import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView

internal class VolumeSeekListener(private val presenter: PlayerControlPresenter) : PlayerVolumeProgressView.SeekingListener {
    override fun onSeekingStart() {
        presenter.actionListener.onVolumeAdjustStart()
    }

    override fun onSeekingEnd() {
        presenter.actionListener.onVolumeAdjustEnd()
        presenter.actionListener.onVolumeAdjusted()
    }
}
