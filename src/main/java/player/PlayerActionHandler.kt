/*
 * Decodes a result Bundle into a PlayerAction and forwards it to the player listener. For seek
 * actions, controlUi is told whether the seek ran. Most actions map to one listener call, and
 * data-carrying actions are destructured and their fields passed on.
 */
package player

import android.os.Bundle
import player.action.PlayerAction
import player.action.PlayerAction.*
import player.action.PlayerControlUi

open class PlayerActionHandler(private val listener: PlayerControlListener, private val controlUi: PlayerControlUi?) {

    /**
     * The when is a statement, so an action with no branch does nothing.
     */
    fun handleResult(result: Bundle) {
        val action = PlayerAction.fromBundle(result)
        when (action) {
            Cancel -> {
                listener.transformScreen()
            }
            Start -> {
                listener.showPlaySpeedDialog()
            }
            Stop -> {
                listener.onBottomAreaClick()
            }
            Reset -> {
                listener.fireReplay()
            }
            Play -> {
                listener.skipCurrentSkippablePosition()
            }
            Pause -> {
                listener.showSubtitleLanguageDialog()
            }
            Drag -> {
                listener.showPartyInviteDialog()
            }
            Tap -> {
                listener.onClickClose()
            }
            DoubleTap -> {
                listener.showEpisodeListModal()
            }
            Release -> {
                listener.onClickPrevContent()
            }
            Idle -> {
                listener.onClickPlayPause()
            }
            LongPress -> {
                listener.onClickNextContent()
            }
            is ScaleChanged -> {
                // Scale data goes straight to the listener; this handler keeps no gesture state
                // between calls.
                listener.onPlayerViewScaleChanged(action.scaleFactor, action.inScale)
            }
            is VerticalScrolled -> {
                listener.onVerticalScrolled(action.distance, action.finish)
            }
            is Rewind -> {
                // fireDirectionalSeekBy reports whether the seek ran. controlUi gets the count and
                // time on success or a refusal otherwise, and a null controlUi gets neither.
                // FastForward follows the same flow.
                val (actionCount, rewindingTime, from) = action
                val forwarded = listener.fireDirectionalSeekBy(rewindingTime, from)
                when {
                    forwarded -> {
                        controlUi?.onRewindExecuted(actionCount, rewindingTime, from)
                    }
                    else -> {
                        controlUi?.onRewindRefusedToExecute()
                    }
                }
            }
            is FastForward -> {
                val (actionCount, fastForwardTime, from) = action
                val forwarded = listener.fireDirectionalSeekBy(fastForwardTime, from)
                when {
                    forwarded -> {
                        controlUi?.onFastForwardExecuted(actionCount, fastForwardTime, from)
                    }
                    else -> {
                        controlUi?.onFastForwardRefusedToExecute()
                    }
                }
            }

            is WindingActionEnd -> {
                listener.onWindingActionEnd(action.from)
            }
            is SeekbarSeeking -> {
                val (currentTime, progressPercent) = action
            }
            is SeekbarSeekStart -> {
                // Playback is paused at drag start. SeekbarSeekEnd resumes it only if
                // isPlayingOnSeekStart says it was running then.
                val (fromTime) = action
                listener.firePauseEvent(false)
            }
            is SeekbarSeekEnd -> {
                val (toTime, isPlayingOnSeekStart) = action
                // The seek comes before the resume, so playback restarts from the new position.
                listener.fireSeekTo(toTime)
                if (isPlayingOnSeekStart) {
                    listener.firePlayEvent()
                }
            }

        }
    }
}
