/*
 * One-shot MotionLayout listener: after a transition completes, it unregisters itself on a posted
 * pass and switches to a fixed transition at a fixed progress.
 */
package player

import androidx.constraintlayout.motion.widget.MotionLayout

class FixedTransitionListener(
    private val targetState: Int,
    private val targetProgress: Float
) : BaseTransitionListener() {
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // One-shot: detach, then switch to the target transition
        motionLayout.post { motionLayout.removeTransitionListener(this) }
        motionLayout.setTransition(targetState)
        motionLayout.progress = targetProgress
    }
}
