/*
 * Applies window insets to a set of toolbars and four edge guidelines, and offers a static helper
 * that moves one view onto another's window position. Insets arrive through onInsetsChanged from
 * the inherited provider. Toolbars take the left, top and right insets as padding, and each
 * guideline is pinned at the inset distance from its edge or on the edge itself. When the root is
 * a MotionLayout and constraint set ids are given, guideline changes go into every listed set;
 * otherwise they are set on the Guideline views directly.
 */
package com.lorsatra.wplay.player

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import com.lorsatra.wplay.utils.WindowInsetProvider

class PlayerInsetsSetter(
    private val toolbars: List<View>,
    private val rootView: View,
    leftInsetGuide: Guideline,
    topInsetGuide: Guideline,
    rightInsetGuide: Guideline,
    bottomInsetGuide: Guideline,
    private val constraintSetIds: List<Int>? = null,
) : WindowInsetProvider(rootView) {
    private val insetGuidelines = InsetGuidelines(leftInsetGuide, topInsetGuide, rightInsetGuide, bottomInsetGuide)
    /**
     * Never written in this class, so every side stays 0 and toolbar padding equals the inset.
     */
    private val basePadding = Rect()

    /**
     * Holds the four guidelines so applyInsets can address them by side.
     */
    private class InsetGuidelines(
        val left: Guideline,
        val top: Guideline,
        val right: Guideline,
        val bottom: Guideline
    )

    companion object {
        // Shifts lockReleaseButton by translation so its window position matches view's, and
        // returns early if view is null. When either view is not laid out yet, it waits through
        // one-shot layout listeners.
        @JvmStatic
        fun updateLockReleaseBtnPosition(view: View?, lockReleaseButton: View) {
            if (view == null) return
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                if (ViewCompat.isLaidOut(lockReleaseButton) && !lockReleaseButton.isLayoutRequested) {
                    // 둘 다 레이아웃 완료: 즉시 위치 조정
                    val viewLoc = IntArray(2)
                    view.getLocationInWindow(viewLoc)
                    val btnLoc = IntArray(2)
                    lockReleaseButton.getLocationInWindow(btnLoc)
                    // The difference is added to any existing translation. For example, view at
                    // (100, 200) and button at (40, 260) give translationX += 60 and translationY
                    // += -60.
                    lockReleaseButton.translationX += (viewLoc[0] - btnLoc[0])
                    lockReleaseButton.translationY += (viewLoc[1] - btnLoc[1])
                } else {
                    // view는 준비됨, lockReleaseButton 레이아웃 대기
                    lockReleaseButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on its first call, so the adjustment runs once rather than
                            // on every later layout.
                            v.removeOnLayoutChangeListener(this)
                            val viewLoc = IntArray(2)
                            view.getLocationInWindow(viewLoc)
                            val btnLoc = IntArray(2)
                            lockReleaseButton.getLocationInWindow(btnLoc)
                            lockReleaseButton.translationX += (viewLoc[0] - btnLoc[0])
                            lockReleaseButton.translationY += (viewLoc[1] - btnLoc[1])
                        }
                    })
                }
            } else {
                // view 레이아웃 대기
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // Once the view is laid out, the button is checked again; if it is still
                        // pending, the code waits for it the same way.
                        if (ViewCompat.isLaidOut(lockReleaseButton) && !lockReleaseButton.isLayoutRequested) {
                            val viewLoc = IntArray(2)
                            view.getLocationInWindow(viewLoc)
                            val btnLoc = IntArray(2)
                            lockReleaseButton.getLocationInWindow(btnLoc)
                            lockReleaseButton.translationX += (viewLoc[0] - btnLoc[0])
                            lockReleaseButton.translationY += (viewLoc[1] - btnLoc[1])
                        } else {
                            lockReleaseButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    val viewLoc = IntArray(2)
                                    view.getLocationInWindow(viewLoc)
                                    val btnLoc = IntArray(2)
                                    lockReleaseButton.getLocationInWindow(btnLoc)
                                    lockReleaseButton.translationX += (viewLoc[0] - btnLoc[0])
                                    lockReleaseButton.translationY += (viewLoc[1] - btnLoc[1])
                                }
                            })
                        }
                    }
                })
            }
        }
    }

    /**
     * Fetches one constraint set, lets block edit it, and hands it back with updateState.
     */
    private fun updateConstraintSet(motionLayout: MotionLayout, constraintSetId: Int, block: (ConstraintSet) -> Unit) {
        val constraintSet = motionLayout.getConstraintSet(constraintSetId)
        block(constraintSet)
        motionLayout.updateState(constraintSetId, constraintSet)
    }

    override fun onInsetsChanged(windowInsets: Rect?) {
        // Null insets leave the toolbars and guidelines unchanged.
        applyInsets(windowInsets ?: return)
    }

    private fun applyInsets(insets: Rect) {
        // Bottom padding gets no inset; the bottom inset only moves the bottom guideline.
        toolbars.forEach { toolbar ->
            toolbar.setPadding(
                basePadding.left + insets.left,
                basePadding.top + insets.top,
                basePadding.right + insets.right,
                basePadding.bottom
            )
        }
        // For example, insets (48, 0, 0, 24) put the left guideline 48 from the start, keep top at
        // percent 0 and right at percent 1, and put bottom 24 from the end.
        updateBeginGuideline(insetGuidelines.left, insets.left)
        updateEndGuideline(insetGuidelines.right, insets.right)
        updateBeginGuideline(insetGuidelines.top, insets.top)
        updateEndGuideline(insetGuidelines.bottom, insets.bottom)
    }

    /**
     * Constraint set updates apply only when rootView itself is a MotionLayout.
     */
    private fun getMotionLayout(): MotionLayout? {
        return if (rootView is MotionLayout) rootView else null
    }

    /**
     * A margin above 0 pins the guideline that far from the start edge; 0 or less pins it at
     * percent 0, the start edge itself.
     */
    private fun updateBeginGuideline(guideLine: Guideline, margin: Int) {
        val motionLayout = getMotionLayout()
        val ids = constraintSetIds
        // With a MotionLayout and ids, each listed set is rewritten and pushed back in turn, so
        // every listed state keeps the same insets.
        if (motionLayout != null && ids != null && ids.isNotEmpty()) {
            ids.forEach { id ->
                updateConstraintSet(motionLayout, id) { constraintSet ->
                    if (margin > 0) {
                        // The unused mode is cleared with -1 before the other is set, so only one
                        // of begin or percent decides the position.
                        constraintSet.setGuidelinePercent(guideLine.id, -1f)
                        constraintSet.setGuidelineBegin(guideLine.id, margin)
                    } else {
                        constraintSet.setGuidelineBegin(guideLine.id, -1)
                        constraintSet.setGuidelinePercent(guideLine.id, 0f)
                    }
                }
            }
        } else {
            // Without a usable MotionLayout, the Guideline view is updated directly in the same
            // clear-then-set order.
            if (margin > 0) {
                guideLine.setGuidelinePercent(-1f)
                guideLine.setGuidelineBegin(margin)
            } else {
                guideLine.setGuidelineBegin(-1)
                guideLine.setGuidelinePercent(0f)
            }
        }
    }

    /**
     * Mirrors updateBeginGuideline from the end edge: a margin above 0 sets the guideline that far
     * from the end, otherwise percent 1 puts it on the end edge.
     */
    private fun updateEndGuideline(guideLine: Guideline, margin: Int) {
        val motionLayout = getMotionLayout()
        val ids = constraintSetIds
        if (motionLayout != null && ids != null && ids.isNotEmpty()) {
            ids.forEach { id ->
                updateConstraintSet(motionLayout, id) { constraintSet ->
                    if (margin > 0) {
                        constraintSet.setGuidelinePercent(guideLine.id, -1f)
                        constraintSet.setGuidelineEnd(guideLine.id, margin)
                    } else {
                        constraintSet.setGuidelineEnd(guideLine.id, -1)
                        constraintSet.setGuidelinePercent(guideLine.id, 1f)
                    }
                }
            }
        } else {
            if (margin > 0) {
                guideLine.setGuidelinePercent(-1f)
                guideLine.setGuidelineEnd(margin)
            } else {
                guideLine.setGuidelineEnd(-1)
                guideLine.setGuidelinePercent(1f)
            }
        }
    }
}
