/*
 * Draws a bottom and a right border that meet in a rounded corner, moved by offsetX and offsetY.
 * Kind 0 receives a CacheDrawScope and registers a kind 1 copy as its draw-behind body. Kind 1
 * draws a bottom line, a quarter arc and a right line.
 */
package app.profile

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeCap

/** Draws a bottom and a right border joined by a rounded corner, shifted by the given offsets. */
class BorderDrawer(
    val offsetY: Dp,
    val offsetX: Dp,
    val color: Color,
    val kind: Int = 0,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as CacheDrawScope).onDrawBehind(BorderDrawer(offsetY, offsetX, color, 1) as (DrawScope) -> Unit)
        else -> {
            val drawScope = p1 as DrawScope
            val size = drawScope.size
            val widthPx = size.width
            val heightPx = size.height
            val radiusPx = with(drawScope) { 6.dp.toPx() }
            val strokePx = with(drawScope) { 1.dp.toPx() }
            val offsetYPx = with(drawScope) { offsetY.toPx() }
            // Half the stroke is subtracted so that the centered stroke stays inside the bottom
            // edge: height 100px, stroke 2px and offsetY 0 give y 99.
            val bottomY = heightPx - strokePx / 2f + offsetYPx
            val start = Offset(0f, bottomY)
            // Stops one radius short of the right edge, where the arc takes over.
            val end = Offset(widthPx - radiusPx + with(drawScope) { offsetX.toPx() }, bottomY)
            drawScope.drawLine(
                color,
                start,
                end,
                strokePx,
            )
            val arcTopLeft = Offset(
                widthPx - radiusPx * 2f - strokePx / 2f + with(drawScope) { offsetX.toPx() },
                heightPx - radiusPx * 2f - strokePx / 2f + with(drawScope) { offsetY.toPx() },
            )
            val arcSize = Size(radiusPx * 2f, radiusPx * 2f)
            // Angles run clockwise from three o'clock, so -5 through 90 covers the bottom-right
            // quarter with 5 degrees of overlap into the right line.
            drawScope.drawArc(
                color,
                -5.0f,
                95.0f,
                false,
                arcTopLeft,
                arcSize,
                style = Stroke(strokePx, cap = StrokeCap.Round),
            )
            val verticalX = widthPx - strokePx / 2f + with(drawScope) { offsetX.toPx() }
            val verticalStart = Offset(verticalX, 0f)
            // Ends one radius above the bottom, where the arc starts.
            val verticalEnd = Offset(verticalX, heightPx - radiusPx + with(drawScope) { offsetY.toPx() })
            drawScope.drawLine(
                color,
                verticalStart,
                verticalEnd,
                strokePx,
            )
        }
    }
}
