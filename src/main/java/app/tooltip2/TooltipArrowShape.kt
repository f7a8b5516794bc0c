/*
 * Builds a tooltip outline into a path: a rounded rectangle body plus a triangular arrow on its
 * top or bottom edge, placed horizontally by the tail alignment. Every size is read from shared
 * float references on each call, so changing them changes the next outline drawn. The layout
 * direction argument is not read, so all x positions are measured from the left.
 */
package app.tooltip2

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

class TooltipArrowShape(
    private val tailAlignment: Alignment,
    private val arrowOffsetPx: Ref.FloatRef,
    private val arrowWidthPx: Ref.FloatRef,
    private val arrowHeightPx: Ref.FloatRef,
    private val cornerRadiusPx: Ref.FloatRef,
) : (Path, Size, LayoutDirection) -> Unit {

    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // Left x of the arrow base
        val arrowStartX = when (tailAlignment) {
            // Start alignments measure arrowOffsetPx from the left edge; any other non-center
            // alignment measures it from the right, e.g. width 200, arrow width 20, offset 16
            // gives 164.
            Alignment.TopStart, Alignment.BottomStart -> arrowOffsetPx.element
            // Centers the arrow base, e.g. width 200 and arrow width 20 give 90.
            Alignment.TopCenter, Alignment.BottomCenter -> size.width / 2f - arrowWidthPx.element / 2f
            else -> size.width - arrowWidthPx.element - arrowOffsetPx.element
        }

        when (tailAlignment) {
            // Top alignments shift the body down by the arrow height so the arrow fits above it;
            // every other alignment, center ones included, puts the arrow below.
            Alignment.TopStart, Alignment.TopEnd, Alignment.TopCenter -> {
                val bodyRect = Rect(
                    Offset(0f, arrowHeightPx.element),
                    Size(size.width, size.height - arrowHeightPx.element),
                )
                val cornerRadius = cornerRadiusPx.element
                path.addRoundRect(
                    RoundRect(bodyRect, CornerRadius(cornerRadius, cornerRadius)),
                )
                path.moveTo(arrowStartX, arrowHeightPx.element)
                // The apex sits at y 0, midway across the base.
                path.lineTo(arrowWidthPx.element / 2f + arrowStartX, 0f)
                path.lineTo(arrowStartX + arrowWidthPx.element, arrowHeightPx.element)
            }

            else -> {
                // The body starts at the top and stops arrowHeightPx short of the bottom, leaving
                // that strip for the downward arrow.
                val bodyRect = Rect(
                    Offset(0f, 0f),
                    Size(size.width, size.height - arrowHeightPx.element),
                )
                val cornerRadius = cornerRadiusPx.element
                path.addRoundRect(
                    RoundRect(bodyRect, CornerRadius(cornerRadius, cornerRadius)),
                )
                path.moveTo(arrowStartX, size.height - arrowHeightPx.element)
                // The apex touches the bottom edge of the full size.
                path.lineTo(arrowWidthPx.element / 2f + arrowStartX, size.height)
                path.lineTo(arrowStartX + arrowWidthPx.element, size.height - arrowHeightPx.element)
            }
        }
    }
}
