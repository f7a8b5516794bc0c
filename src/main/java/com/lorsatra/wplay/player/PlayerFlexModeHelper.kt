/*
 * Moves two guidelines of a MotionLayout by one shared offset when the inherited fold helper
 * reports a half fold or an unfold. Each callback either sets the offset at once or springs it
 * from the top guideline's current begin value. Every step writes both guidelines into constraint
 * set constraintSetId and hands the set back with updateState. Lifecycle start and stop call
 * activate and deactivate.
 */
package com.lorsatra.wplay.player

import androidx.activity.ComponentActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.wplay.helpers.FoldingDisplayHelper as FoldStateHelper
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

class PlayerFlexModeHelper(
    activity: ComponentActivity,
    private val bottomGuidelineForFold: Guideline,
    private val topGuidelineForFold: Guideline,
    private val motionLayout: MotionLayout,
    private val constraintSetId: Int,
) : FoldStateHelper(activity), DefaultLifecycleObserver {
    var screenState: PlayerScreenState? = null
    private var springAnimation: SpringAnimation? = null

    /**
     * Any running spring is cancelled first so two animations never write the guidelines at once.
     * A damping ratio of 1 means no overshoot: animating from 0 to 600 rises steadily and stops at
     * 600. Each frame's value is truncated to Int and applied to both guidelines.
     */
    private fun animateGuideline(fromValue: Int, toValue: Int) {
        val valueHolder = FloatValueHolder(fromValue.toFloat())
        springAnimation?.cancel()
        springAnimation = SpringAnimation(valueHolder, object : FloatPropertyCompat<FloatValueHolder>("valueHolder") {
            override fun getValue(valueHolder: FloatValueHolder?): Float {
                return valueHolder?.value ?: 0f
            }

            override fun setValue(valueHolder: FloatValueHolder?, value: Float) {
                valueHolder?.value = value
                setGuidelineOffset(value.toInt())
            }
        }).apply {
            spring = SpringForce(toValue.toFloat()).setDampingRatio(1f).setStiffness(200f)
        }
        springAnimation?.start()
    }

    /**
     * Reads the current set, lets the caller edit it, then passes it to updateState so the
     * MotionLayout applies the change.
     */
    private fun updateConstraintSet(function: (ConstraintSet) -> Unit) {
        val constraintSet = motionLayout.getConstraintSet(getConstraintSetId())
        function(constraintSet)
        motionLayout.updateState(getConstraintSetId(), constraintSet)
    }

    private fun applyHalfFoldOffset(offset: Int, isTopHalfFold: Boolean) {
        // A top half fold jumps straight to the offset; the other case springs there from the top
        // guideline's current begin.
        if (isTopHalfFold) {
            setGuidelineOffset(offset)
        } else {
            animateGuideline(
                (topGuidelineForFold.layoutParams as ConstraintLayout.LayoutParams).guideBegin,
                offset,
            )
        }
    }

    private fun applyUnfoldedOffset(isUnfolded: Boolean) {
        // Follows the same rule as applyHalfFoldOffset with 0 as the target: true resets at once,
        // false springs back to 0.
        if (isUnfolded) {
            setGuidelineOffset(0)
        } else {
            animateGuideline(
                (topGuidelineForFold.layoutParams as ConstraintLayout.LayoutParams).guideBegin,
                0,
            )
        }
    }

    private fun getConstraintSetId(): Int {
        return constraintSetId
    }

    /**
     * One offset positions the top guideline from the start and the bottom one from the end, so
     * 300 leaves a band 300 px in from both edges.
     */
    private fun setGuidelineOffset(offset: Int) {
        updateConstraintSet {
            it.setGuidelineBegin(topGuidelineForFold.id, offset)
            it.setGuidelineEnd(bottomGuidelineForFold.id, offset)
        }
    }

    override fun onHorizontallyHalfFolded(offset: Int, isTopHalfFold: Boolean) {
        applyHalfFoldOffset(offset, isTopHalfFold)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The qualified super picks DefaultLifecycleObserver's onStart; activate then runs each
        // time the owner starts.
        super<DefaultLifecycleObserver>.onStart(owner)
        activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        deactivate()
    }

    override fun onUnfolded(isUnfolded: Boolean) {
        applyUnfoldedOffset(isUnfolded)
    }
}
