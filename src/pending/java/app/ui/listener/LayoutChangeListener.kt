package app.ui.listener

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.media3.ui.PlayerControlView
import com.lorsatra.malt_android.component.tab.MaltTabBar
import com.lorsatra.wplay.party.chat.ImeHeightProvider
import com.lorsatra.wplay.ui.player.touch.PlayerTouchEventHandlingFragment
import j4.g_2
import j4.i_2
import kotlin.math.max

/** Handles a layout change of a view on behalf of [obj]; [type] selects which owner it belongs to. */
class LayoutChangeListener(
    private val obj: Any,
    private val type: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Each type casts obj to a different owner, so type and obj must be passed as a matching
        // pair or the cast throws.
        when (type) {
            0 -> {
                val fragment = obj as PlayerTouchEventHandlingFragment
                val width = right - left
                val height = bottom - top
                // Posts a result only when the size really changes, so plain relayouts do not
                // flood listeners.
                if (oldRight - oldLeft != width || oldBottom - oldTop != height) {
                    val bundle = Bundle()
                    bundle.putInt("touchViewWidth", width)
                    bundle.putInt("touchViewHeight", height)
                    fragment.setFragmentResult("touchViewSize", bundle)
                }
            }

            1 -> ImeHeightProvider.onLayoutChange(
                obj as ImeHeightProvider,
                view,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )

            // Passes true only when the width differs from the previous layout.
            2 -> (obj as MaltTabBar).onWidthChanged(oldRight - oldLeft != right - left)

            3 -> {
                val controlView = obj as PlayerControlView
                // The popup is repositioned only on a size change and only while it is showing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    val popup = controlView.k
                    if (popup.isShowing) {
                        controlView.l()
                        val xOffset = controlView.width - popup.width
                        val margin = controlView.l
                        // Anchors the popup to the right edge above the view, inset by the margin;
                        // -1 keeps its current width and height.
                        popup.update(view, xOffset - margin, -popup.height - margin, -1, -1)
                    }
                }
            }

            else -> {
                val manager = obj as i_2
                val root = manager.a
                // Usable size excludes padding; for example width 400 with 16 padding on each side
                // gives 368.
                val rootWidth = root.width - root.paddingLeft - root.paddingRight
                val rootHeight = root.height - root.paddingBottom - root.paddingTop
                val centerView = manager.c
                val centerWidth = i_2.b(centerView)
                val centerHorizontalPadding =
                    if (centerView != null) centerView.paddingLeft + centerView.paddingRight else 0
                // A missing center view counts as zero width and zero padding.
                val availableCenterWidth = centerWidth - centerHorizontalPadding
                var centerHeight: Int
                if (centerView == null) {
                    centerHeight = 0
                } else {
                    centerHeight = centerView.height
                    val layoutParams = centerView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        centerHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                val centerVerticalPadding =
                    if (centerView != null) centerView.paddingTop + centerView.paddingBottom else 0
                val availableCenterHeight = centerHeight - centerVerticalPadding
                // Required width is the larger of the center content and the two side views
                // together.
                val requiredWidth = max(availableCenterWidth, i_2.b(manager.i) + i_2.b(manager.k))
                val barView = manager.d
                var barHeight: Int
                if (barView == null) {
                    barHeight = 0
                } else {
                    barHeight = barView.height
                    val layoutParams = barView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        barHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                // Switches to the compact state when the content no longer fits.
                val compact = !(rootWidth > requiredWidth && rootHeight > barHeight * 2 + availableCenterHeight)
                // Posts the state change only when the compact flag flips, avoiding repeated posts
                // on every layout.
                if (manager.A != compact) {
                    manager.A = compact
                    view.post(g_2(manager, 1))
                }
                val widthChanged = right - left != oldRight - oldLeft
                // Width updates are posted only in the non-compact state.
                if (!manager.A && widthChanged) {
                    view.post(g_2(manager, 2))
                }
            }
        }
    }
}
