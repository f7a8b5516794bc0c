/*
 * Places a tooltip popup against its anchor. It centres the popup horizontally, moves it back
 * inside the window edges, and puts it above or below the anchor with padding. The chosen
 * rectangle goes to onPositionCalculated before the offset returns to the popup.
 */
package app.tooltip2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

data class TooltipPopupProvider(val tooltipAnchorPadding: Int, val isTopPriority: Boolean = true, val onPositionCalculated: (anchorBounds: IntRect, tooltipRect: IntRect) -> Unit = { _, _ -> }) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        // For an anchor spanning 100..200 and a popup 60 wide, x = 100 + (100 - 60) / 2 = 120. A
        // negative x snaps to the anchor's left edge, and a right overflow aligns the right edges.
        var x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        if (x < 0) x = anchorBounds.left
        if (x + popupContentSize.width > windowSize.width)
            x = anchorBounds.right - popupContentSize.width

        val y = when {
            // With top priority, the popup goes above unless that would cross y = 0, and then it
            // goes below. Otherwise it goes below unless that would pass the window bottom, and
            // then it goes above.
            isTopPriority -> (anchorBounds.top - popupContentSize.height - tooltipAnchorPadding)
                .takeUnless { it < 0 } ?: (anchorBounds.bottom + tooltipAnchorPadding)
            anchorBounds.bottom + tooltipAnchorPadding + popupContentSize.height > windowSize.height -> anchorBounds.top - popupContentSize.height - tooltipAnchorPadding
            else -> anchorBounds.bottom + tooltipAnchorPadding
        }

        onPositionCalculated(
            anchorBounds,
            IntRect(IntOffset(x, y), popupContentSize)
        )
        return IntOffset(x, y)
    }

    override fun toString(): String =
        "RichTooltipPositionProvider(tooltipAnchorPadding=$tooltipAnchorPadding, isTopPriority=$isTopPriority, onPositionCalculated=$onPositionCalculated)"
}
