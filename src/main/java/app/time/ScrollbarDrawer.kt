/*
 * Draws the content, then a right-edge scrollbar thumb sized and placed from the ScrollState,
 * faded by the animated alpha that simpleVerticalScrollbar supplies.
 */
package app.time

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class ScrollbarDrawer(
    private val state: ScrollState,
    private val minThumbSize: Float,
    private val color: Color,
    private val thickness: Float,
    private val alphaState: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so the thumb paints over it.
        drawScope.drawContent()
        val scrollMax = state.maxValue
        val scrollValue = state.value
        val scrollBarNeeded = scrollValue > 0

        // Skips drawing at scroll position 0, or once scrolling has stopped and the fade has
        // reached 0.
        if (!state.isScrollInProgress && alphaState.value <= 0f || !scrollBarNeeded) return

        // The thumb is scaled by height over the content height (height plus the scroll range),
        // then held at minThumbSize. Height 1000 with max 3000 gives 250.
        val thumbSize = ((drawScope.size.height / (drawScope.size.height + scrollMax)) * drawScope.size.height)
            .coerceAtLeast(minThumbSize)

        // Offset follows value over max: with height 1000, thumb 250 and value 1500 of 3000, it is
        // 375.
        val thumbOffset = (drawScope.size.height - thumbSize) * (scrollValue.toFloat() / scrollMax)

        drawScope.drawRect(
            color = color,
            topLeft = Offset(drawScope.size.width - thickness, thumbOffset),
            size = Size(thickness, thumbSize),
            alpha = alphaState.value
        )
    }
}
