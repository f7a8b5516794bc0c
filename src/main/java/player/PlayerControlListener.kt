package player

import kotlin.time.Duration

/**
 * Callbacks from the player controls to the screen. The Java form in src/pending/java carries the
 * mangled names (fireSeekTo_LRDsOJo, fireDirectionalSeekBy_VtjQ1oo) of the Duration members.
 */
interface PlayerControlListener {
    fun onClickClose()

    fun onClickNextContent()

    fun onClickPlayPause()

    fun onClickPrevContent()

    fun onPlayerViewScaleChanged(scaleFactor: Float, inScale: Boolean)

    fun onWindingActionEnd(from: String)

    fun fireSeekTo(position: Duration)

    /**
     * Returns whether the relative seek was accepted.
     */
    fun fireDirectionalSeekBy(by: Duration, from: String): Boolean

    fun firePlayEvent()

    fun firePauseEvent(sendPing: Boolean)

    fun fireReplay()

    fun showEpisodeListModal()

    fun showPlaySpeedDialog()

    fun showPartyInviteDialog()

    fun showSubtitleLanguageDialog()

    fun transformScreen()

    fun skipCurrentSkippablePosition()

    fun onBottomAreaClick()

    fun onVerticalScrolled(distance: Float, finish: Boolean)
}
