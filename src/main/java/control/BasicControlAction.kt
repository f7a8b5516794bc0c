package control

import android.os.Bundle
import player.action.PlayerAction
import kotlin.time.Duration

/**
 * A tap or seek on the basic controls, sent to the player as the PlayerAction the on-screen
 * controls send for the same control, so PlayerActionHandler can read the bundle.
 */
sealed class BasicControlAction(private val playerAction: PlayerAction?) {
    object AutoSkip : BasicControlAction(PlayerAction.Play)
    object ChatFreeze : BasicControlAction(null)
    object Close : BasicControlAction(PlayerAction.Tap)
    object EpisodeList : BasicControlAction(PlayerAction.DoubleTap)
    object NextEpisode : BasicControlAction(PlayerAction.LongPress)
    object PartyInvite : BasicControlAction(PlayerAction.Drag)
    object PlayPause : BasicControlAction(PlayerAction.Idle)
    object PlaySpeed : BasicControlAction(PlayerAction.Start)
    object Replay : BasicControlAction(PlayerAction.Reset)
    object SubtitleLanguage : BasicControlAction(PlayerAction.Pause)
    object TransformScreen : BasicControlAction(PlayerAction.Cancel)
    class FastForward(value: Int, increment: Duration, from: String) : BasicControlAction(PlayerAction.FastForward(value, increment, from))
    class Rewind(value: Int, increment: Duration, from: String) : BasicControlAction(PlayerAction.Rewind(value, increment, from))
    class ScaleChanged(scaleFactor: Float, shouldPostpone: Boolean) : BasicControlAction(PlayerAction.ScaleChanged(scaleFactor, shouldPostpone))
    class SeekbarSeekEnd(duration: Duration, isUserDriven: Boolean) : BasicControlAction(PlayerAction.SeekbarSeekEnd(duration, isUserDriven))
    class SeekbarSeekStart(fromDuration: Duration) : BasicControlAction(PlayerAction.SeekbarSeekStart(fromDuration))
    class SeekbarSeeking(duration: Duration, progress: Float) : BasicControlAction(PlayerAction.SeekbarSeeking(duration, progress))
    class WindingButtonAnimationEnd(from: String) : BasicControlAction(PlayerAction.WindingActionEnd(from))

    /**
     * Chat freeze has no PlayerAction (the party chat reads its own button), so it goes under its
     * own class name, the way PlayerAction tags its bundles.
     */
    fun intoBundle(): Bundle = playerAction?.intoBundle() ?: Bundle().apply { putString("name", javaClass.name) }
}
