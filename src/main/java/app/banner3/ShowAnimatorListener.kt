/*
 * Animator listener that fades out a NewPlayerDeliberationView's bar and message once the
 * animation ends; its other callbacks are empty.
 */
package app.banner3

import android.animation.Animator
import app.passcode.ui.ViewUtil2
import com.lorsatra.wplay.view.NewPlayerDeliberationView

class ShowAnimatorListener(
    val view: NewPlayerDeliberationView
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the fade still runs when the animation
     * is cancelled; only the bar's fade is given a DotState.
     */
    override fun onAnimationEnd(animator: Animator) {
        ViewUtil2.hideWithDissolve(
            view.binding.deliberationBar,
            ViewUtil2.AnimationSpeed.MEDIUM,
            null,
            DotState(this.view)
        )
        ViewUtil2.hideWithDissolve(view.binding.deliberationMessage)
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
