/*
 * Moves two fold guidelines in the full-screen constraint set of a MotionLayout to follow the fold
 * state reported by FoldingDisplayHelper, which is active only between onStart and onStop. A
 * horizontal half fold targets the fold point, and unfolding targets 0. Each change is either
 * written at once through applyGuidelines or eased there by a spring animation that calls
 * applyGuidelines on every frame.
 */
package app.ui3

import androidx.activity.ComponentActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.wplay.helpers.FoldingDisplayHelper
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

class FoldGuidelineController(
    activity: ComponentActivity,
    private val bottomGuidelineForFold: Guideline,
    private val topGuidelineForFold: Guideline,
    private val motionLayout: MotionLayout,
    private val fullScreenConstraintSetId: Int,
) : FoldingDisplayHelper(activity), DefaultLifecycleObserver {

    var screenState: PlayerScreenState? = null
    /**
     * The running spring, if any, kept so that a new fold change can cancel it before starting its
     * own.
     */
    private var springAnimation: SpringAnimation? = null

    override fun onStart(owner: LifecycleOwner) {
        activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        deactivate()
    }

    override fun onHorizontallyHalfFolded(foldedPoint: Int, changeWithoutAnimation: Boolean) {
        if (changeWithoutAnimation) {
            applyGuidelines(foldedPoint)
        } else {
            // The spring starts from the top guideline's current begin offset, so the move begins
            // at the guideline's present position.
            val currentBias = (topGuidelineForFold.layoutParams as ConstraintLayout.LayoutParams).guideBegin
            animateGuideline(currentBias, foldedPoint)
        }
    }

    override fun onUnfolded(changeWithoutAnimation: Boolean) {
        if (changeWithoutAnimation) {
            // 0 places both guidelines at their edges.
            applyGuidelines(0)
        } else {
            val currentBias = (topGuidelineForFold.layoutParams as ConstraintLayout.LayoutParams).guideBegin
            animateGuideline(currentBias, 0)
        }
    }

    fun animateGuideline(start: Int, end: Int) {
        val factor = FloatValueHolder(start.toFloat())
        // Without cancel, the old spring would keep writing its own values into the same
        // constraint set alongside the new one.
        springAnimation?.cancel()
        springAnimation = SpringAnimation(factor,
            object : FloatPropertyCompat<FloatValueHolder>("valueHolder") {
                override fun getValue(`object`: FloatValueHolder?): Float {
                    return `object`?.let { it.value } ?: 0f
                }

                override fun setValue(
                    `object`: FloatValueHolder?,
                    value: Float
                ) {
                    `object`?.value = value
                    // Frame values are truncated to whole pixels; for example, 412.7 is applied as
                    // 412.
                    applyGuidelines(value.toInt())
                }
            }).setSpring(
            SpringForce(end.toFloat())
                .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW)
        )
        springAnimation?.start()
    }

    /**
     * The same pixel count is measured from opposite edges. With 1000, the top guideline sits 1000
     * px below the top and the bottom guideline sits 1000 px above the bottom; updateState then
     * applies the edited set.
     */
    fun applyGuidelines(pixel: Int) {
        val constraint = motionLayout.getConstraintSet(fullScreenConstraintSetId)
        constraint.setGuidelineBegin(topGuidelineForFold.id, pixel)
        constraint.setGuidelineEnd(bottomGuidelineForFold.id, pixel)
        motionLayout.updateState(fullScreenConstraintSetId, constraint)
    }
}
