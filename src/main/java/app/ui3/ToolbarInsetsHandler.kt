/*
 * Keeps a screen's toolbars and four edge guidelines in step with the window insets, and pins a
 * lock release button over a menu item. In onInsetsChanged every toolbar is padded by the left,
 * top and right insets, and each guideline is moved either on the Guideline view or, for a
 * MotionLayout root with given constraint set ids, inside each of those sets. The companion's
 * binding adapter compares both views' window positions and shifts the button by the difference,
 * deferring to one-shot layout listeners until both views are laid out.
 */
package app.ui3

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import app.ui.common.ViewInsetsObserver

/**
 * rootView is both the view handed to the observer and the layout checked for MotionLayout;
 * constraintSetIds, when non-empty, names the states whose constraint sets are edited.
 */
class ToolbarInsetsHandler(
    private val toolbars: List<@JvmSuppressWildcards View>,
    private val rootView: View,
    leftInsetGuide: Guideline,
    topInsetGuide: Guideline,
    rightInsetGuide: Guideline,
    bottomInsetGuide: Guideline,
    private val constraintSetIds: List<@JvmSuppressWildcards Int>? = null,
) : ViewInsetsObserver(rootView) {
    /**
     * Groups the four guidelines so onInsetsChanged can address them by side inside run.
     */
    private val insetGuidelines = InsetGuidelines(
        left = leftInsetGuide,
        top = topInsetGuide,
        right = rightInsetGuide,
        bottom = bottomInsetGuide
    )
    /**
     * Extra padding added to each side of every toolbar on top of the insets.
     */
    private val paddingRect = Rect()

    override fun onInsetsChanged(windowInsets: Rect) {
        // The bottom inset is not applied to the toolbars' padding.
        for (toolbar in toolbars) {
            // Example: inset top 63 with paddingRect.top 0 gives top padding 63, while bottom
            // padding comes from paddingRect alone.
            toolbar.setPadding(windowInsets.left + paddingRect.left,
                windowInsets.top + paddingRect.top,
                windowInsets.right + paddingRect.right,
                paddingRect.bottom)
        }
        // Left and top are offset from the start edge, right and bottom from the far edge, so a
        // right inset of 48 puts that guideline 48 px in from the right.
        insetGuidelines.run {
            applyGuidelineBegin(left, windowInsets.left)
            applyGuidelineEnd(right, windowInsets.right)
            applyGuidelineBegin(top, windowInsets.top)
            applyGuidelineEnd(bottom, windowInsets.bottom)
        }
    }

    // Positive insets pin the guideline to a fixed offset; otherwise it falls back to its percent position.
    // A MotionLayout root with given constraint set ids gets its constraint sets updated instead of the view.
    private fun applyGuidelineBegin(guideline: Guideline, inset: Int) {
        val rootLayout = rootView as? MotionLayout
        // A MotionLayout root with null or empty ids falls through to editing the Guideline view
        // directly.
        if(rootLayout != null && constraintSetIds?.isNotEmpty() == true){
            constraintSetIds.forEach { constraintSetId ->
                val constraintSet = rootLayout.getConstraintSet(constraintSetId)
                // Percent is cleared to -1 first so the pixel begin offset is what positions the
                // guideline.
                if(inset > 0) {
                    constraintSet.setGuidelinePercent(guideline.id, -1f)
                    constraintSet.setGuidelineBegin(guideline.id, inset)
                }else{
                    // For a zero or negative inset, begin is cleared and percent 0 puts the
                    // guideline back at the start edge.
                    constraintSet.setGuidelineBegin(guideline.id, -1)
                    constraintSet.setGuidelinePercent(guideline.id, 0f)
                }
                // Hands the edited set back for that state id so the MotionLayout uses the new
                // guideline position.
                rootLayout.updateState(constraintSetId, constraintSet)
            }
        }else{
            // Same rule, applied to the Guideline view itself.
            if(inset > 0) {
                guideline.setGuidelinePercent(-1f)
                guideline.setGuidelineBegin(inset)
            }else{
                guideline.setGuidelineBegin(-1)
                guideline.setGuidelinePercent(0f)
            }
        }
    }
    /**
     * Mirror of applyGuidelineBegin that measures the offset from the far edge with
     * setGuidelineEnd.
     */
    private fun applyGuidelineEnd(guideline: Guideline, inset: Int) {
        val rootLayout = rootView as? MotionLayout
        if(rootLayout != null && constraintSetIds?.isNotEmpty() == true){
            constraintSetIds.forEach { constraintSetId ->
                val constraintSet = rootLayout.getConstraintSet(constraintSetId)
                if(inset > 0) {
                    constraintSet.setGuidelinePercent(guideline.id, -1f)
                    constraintSet.setGuidelineEnd(guideline.id, inset)
                }else{
                    constraintSet.setGuidelineEnd(guideline.id, -1)
                    // With no inset the guideline returns to percent 1, the far edge.
                    constraintSet.setGuidelinePercent(guideline.id, 1f)
                }
                rootLayout.updateState(constraintSetId, constraintSet)
            }
        }else{
            if(inset > 0) {
                guideline.setGuidelinePercent(-1f)
                guideline.setGuidelineEnd(inset)
            }else{
                guideline.setGuidelineEnd(-1)
                guideline.setGuidelinePercent(1f)
            }
        }
    }

    private class InsetGuidelines(
        val left: Guideline,
        val top: Guideline,
        val right: Guideline,
        val bottom: Guideline
    )

    companion object {

        // Moves the lock release button onto the menu item, waiting for layout of either view if needed.
        @JvmStatic
        @BindingAdapter("bind_lockReleaseBtnPositionWithView")
        fun updateLockReleaseBtnPosition(menuItemView: View?, lockReleaseButton: View) {
            // A null menu item view leaves the button where it is.
            if (menuItemView != null) {
                // Being laid out with no pending layout request means the window location read
                // next is current; otherwise a listener waits for the next layout.
                if(menuItemView.isLaidOut && !menuItemView.isLayoutRequested) {
                    if (lockReleaseButton.isLaidOut && !lockReleaseButton.isLayoutRequested) {
                        val menuItemLocation = IntArray(2)
                        menuItemView.getLocationInWindow(menuItemLocation)
                        val rightBottomMenuItemLocation = IntArray(2)
                        lockReleaseButton.getLocationInWindow(rightBottomMenuItemLocation)
                        // The window location already includes the current translation, so adding
                        // the gap lands the button on the item: item x 900 and button x 40 add 860
                        // to translationX.
                        lockReleaseButton.translationX =
                            lockReleaseButton.translationX + (menuItemLocation[0] - rightBottomMenuItemLocation[0])
                        lockReleaseButton.translationY =
                            lockReleaseButton.translationY + (menuItemLocation[1] - rightBottomMenuItemLocation[1])
                    } else {
                        // Only the button still needs layout, so the wait is on the button alone.
                        lockReleaseButton.addOnLayoutChangeListener(LockReleaseLayoutListener(menuItemView, lockReleaseButton))
                    }
                }else {
                    // The menu item is waited for first, and its listener then checks the button.
                    menuItemView.addOnLayoutChangeListener(MenuItemLayoutListener(lockReleaseButton, menuItemView))
                }
            }
        }

        private class MenuItemLayoutListener(
            private val lockReleaseButton: View,
            private val menuItemView: View
        ) : View.OnLayoutChangeListener {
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
                // Removed on its first call so each listener acts on a single layout pass.
                v.removeOnLayoutChangeListener(this)
                // If the button is still not laid out, a second listener waits on it.
                if (lockReleaseButton.isLaidOut && !lockReleaseButton.isLayoutRequested) {

                    val menuItemLocation = IntArray(2)
                    menuItemView.getLocationInWindow(menuItemLocation)
                    val rightBottomMenuItemLocation = IntArray(2)
                    lockReleaseButton.getLocationInWindow(rightBottomMenuItemLocation)
                    lockReleaseButton.translationX =
                        lockReleaseButton.translationX + (menuItemLocation[0] - rightBottomMenuItemLocation[0])
                    lockReleaseButton.translationY =
                        lockReleaseButton.translationY + (menuItemLocation[1] - rightBottomMenuItemLocation[1])
                }else {
                    lockReleaseButton.addOnLayoutChangeListener(LockReleaseLayoutListener(menuItemView, lockReleaseButton))
                }
            }
        }

        private class LockReleaseLayoutListener(
            private val menuItemView: View,
            private val lockReleaseButton: View
        ) : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // On either path the menu item is already laid out by now, so no layout state is
                // tested again before measuring.
                v.removeOnLayoutChangeListener(this)
                val menuItemLocation = IntArray(2)
                menuItemView.getLocationInWindow(menuItemLocation)
                val rightBottomMenuItemLocation = IntArray(2)
                lockReleaseButton.getLocationInWindow(rightBottomMenuItemLocation)
                lockReleaseButton.translationX =
                    lockReleaseButton.translationX + (menuItemLocation[0] - rightBottomMenuItemLocation[0])
                lockReleaseButton.translationY =
                    lockReleaseButton.translationY + (menuItemLocation[1] - rightBottomMenuItemLocation[1])
            }
        }
    }
}
