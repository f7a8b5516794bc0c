/*
 * Gives MotionLayout transition listeners empty change, start and trigger callbacks, so a subclass
 * has to implement only transition completion.
 */
package player

import androidx.constraintlayout.motion.widget.MotionLayout

abstract class BaseTransitionListener : MotionLayout.TransitionListener {
    /**
     * Kept abstract so every subclass must handle the completed state id itself.
     */
    abstract override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int)

    override fun onTransitionChange(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {

    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {

    }
}
