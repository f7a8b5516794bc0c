// Decompiled, R8-merged observer lambda of PlayerBottomControlUiFragment from another version (one
// with a uiVisibilityManager); this tree's fragment observes the same values inline and nothing
// refers to this class. Kept verbatim.
package app.player.bottomcontrol

import android.animation.ObjectAnimator
import android.view.View
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.bottom.PlayerBottomControlUiFragment
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView
import player.action.PlayerAction
import kotlin.time.Duration

/**
 * One callback type handles many sources by switching on index. Each index stands for one observed
 * value or click, and the cast in each branch must match what that source delivers, or invoke
 * throws ClassCastException.
 */
class BottomControlCallback(val fragment: PlayerBottomControlUiFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                fragment.uiVisibilityManager.setHasNextContentState(value as Boolean)
            }
            1 -> {
                // A null pair means the countdown was cancelled, and the auto-next count state is
                // set to whether a countdown is active.
                val countDown = value as Pair<Duration, Duration>?
                fragment.uiVisibilityManager.setAutoNextCountState(countDown != null)
                if (countDown != null) {
                    // Only the second element, the total, sets the animation length; the first
                    // element is not read here.
                    val total = countDown.second
                    val autoNextCountView = fragment.binding.autoNextCountView
                    // The view's tag holds the running countdown animator, so it is started only once.
                    if (autoNextCountView.getTag(2131429472) == null) {
                        // Progress runs on a fixed 0..1000 scale whatever the total is. For
                        // example, a 5-second total animates from 1000 down to 0 over 5000 ms.
                        autoNextCountView.max = 1000
                        val animator = ObjectAnimator.ofInt(autoNextCountView, "progress", 1000, 0)
                            .setDuration(total.inWholeMilliseconds)
                        animator.start()
                        autoNextCountView.setTag(2131429472, animator)
                    }
                } else {
                    // On cancel, any stored animator is stopped and the tag is cleared, so the
                    // next non-null countdown starts a fresh animation.
                    val autoNextCountView: View = fragment.binding.autoNextCountView
                    (autoNextCountView.getTag(2131429472) as? ObjectAnimator)?.cancel()
                    autoNextCountView.setTag(2131429472, null)
                }
            }
            2 -> {
                fragment.uiVisibilityManager.setProgressBarVisible(value as Boolean)
            }
            3 -> {
                val positionAndDuration = value as PositionAndDuration
                // Both values are truncated to whole seconds, so position 90.7 s of 3600.2 s gives
                // progress 90 with max 3600.
                fragment.binding.progressBar.max = positionAndDuration.duration.inWholeSeconds.toInt()
                fragment.binding.progressBar.progress = positionAndDuration.position.inWholeSeconds.toInt()
            }
            4 -> {
                // Indices 4 to 9 receive the clicked View, which is cast only to check its type,
                // and each sends a fixed PlayerAction; indices 5 and 9 both send Tap.
                value as View
                fragment.sendComponentAction(PlayerAction.Idle)
            }
            5 -> {
                value as View
                fragment.sendComponentAction(PlayerAction.Tap)
            }
            6 -> {
                value as View
                fragment.sendComponentAction(PlayerAction.LongPress)
            }
            7 -> {
                value as View
                fragment.sendComponentAction(PlayerAction.Stop)
            }
            8 -> {
                value as View
                fragment.sendComponentAction(PlayerAction.Reset)
            }
            9 -> {
                value as View
                fragment.sendComponentAction(PlayerAction.Tap)
            }
            10 -> {
                val state = value as PlaybackState
                fragment.uiVisibilityManager.onPlaybackStateChanged(state)
                // Playing shows the pause icon and any other state shows play, so the button
                // offers the opposite of the current state.
                fragment.binding.playPauseButton.animateToState(
                    if (state is PlaybackState.Playing) PlayPauseView.PlayState.PAUSE else PlayPauseView.PlayState.PLAY
                )
            }
            11 -> {
                fragment.uiVisibilityManager.onPlaybackControlPermissionChanged(value as Boolean)
            }
            12 -> {
                val titleAndSubtitle = value as TitleAndSubtitle
                fragment.binding.title.text = titleAndSubtitle.title
                fragment.binding.subtitle.text = titleAndSubtitle.subtitle
                val subtitleView: View = fragment.binding.subtitle
                // A null or empty subtitle hides the view with GONE, so it takes no layout space.
                subtitleView.visibility = if (titleAndSubtitle.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            else -> {
                // Every index not matched above, including negatives and 13 or higher, is treated
                // as the next-content boolean.
                fragment.uiVisibilityManager.setNextContentState(value as Boolean)
            }
        }

    }
}
