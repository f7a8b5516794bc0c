package app.ui.common

import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Places content horizontally by a bias from -1 (start) to 1 (end), and vertically a little above
 * center.
 */
class HorizontalBiasAlignment(private val horizontalBias: Float) : Alignment {
    @Stable
    override fun align(
        size: IntSize,
        space: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset {
        // Align functions expect the IntOffset to be relative to the top-left corner of the
        // parent. For Rtl we need to mirror the bias value to achieve the same layout
        // position as in Ltr.
        val centerX = (space.width - size.width) / 2f
        // Centers at 47% of the height. With a height of 1000 and a child of 200 that gives 370;
        // the result is clamped at 0 so a tall child is not pushed above the top.
        val centerY = space.height * 0.47f - size.height * 0.5f
        val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -1 * horizontalBias
        // A bias of 0 gives exactly centerX, -1 gives 0, and 1 gives the full free width.
        return IntOffset(
            ((1 + resolvedBias) * centerX).roundToInt(),
            centerY.roundToInt().coerceAtLeast(0)
        )
    }
}
