/*
 * Turns a click into one call on the presenter's action listener, picked by the fixed index the
 * listener was built with; as a (View) -> Unit it fits wherever a click lambda is expected.
 */
package app.player.controls

import android.view.View

class ControlClickListener(
    private val presenter: PlayerControlPresenter,
    private val index: Int,
) : (View) -> Unit {
    /**
     * The clicked view is ignored, indices 0 and 5 reach the same next-episode callback, and any
     * index outside 0 to 10, negative ones included, falls through to the party-invite callback.
     */
    override fun invoke(view: View) = when (index) {
        0 -> presenter.actionListener.onNextEpisodeClick()
        1 -> presenter.actionListener.onAutoSkipClick()
        2 -> presenter.actionListener.onCloseClick()
        3 -> presenter.actionListener.onTransformScreenClick()
        4 -> presenter.actionListener.onPlayPause()
        5 -> presenter.actionListener.onNextEpisodeClick()
        6 -> presenter.actionListener.onPrevEpisodeClick()
        7 -> presenter.actionListener.onReplay()
        8 -> presenter.actionListener.onPlaySpeedClick()
        9 -> presenter.actionListener.onSubtitleLanguageClick()
        10 -> presenter.actionListener.onEpisodeListClick()
        else -> presenter.actionListener.onPartyInviteClick()
    }
}
