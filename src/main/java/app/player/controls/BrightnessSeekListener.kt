/*
 * Forwards the start and end of a brightness slider drag to the presenter's actionListener, which
 * is read again at each event.
 */
package app.player.controls

import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView

internal class BrightnessSeekListener(private val presenter: PlayerControlPresenter) : PlayerBrightnessProgressView.SeekingListener {
    override fun onSeekingStart() {
        presenter.actionListener.onBrightnessAdjustStart()
    }

    override fun onSeekingEnd() {
        presenter.actionListener.onBrightnessAdjustEnd()
    }
}
