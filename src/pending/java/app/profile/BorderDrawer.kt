package app.profile

import B0.i_2
import androidx.compose.ui.graphics.drawscope.DrawScope as j_2
import androidx.compose.ui.graphics.drawscope.Stroke as p_2
import androidx.compose.ui.draw.CacheDrawScope as g_2
import y0.h_2
import androidx.compose.ui.geometry.Size as m_2
import y0.n_2
import androidx.compose.ui.graphics.StrokeCap as Y0_2

/** Draws a bottom and a right border joined by a rounded corner, shifted by the given offsets. */
class BorderDrawer(
    val offsetY: Float,
    val offsetX: Float,
    val color: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 registers a second instance with kind 1 as the draw-behind callback, so only kind
        // 1 draws.
        0 -> (p1 as g_2).onDrawBehind(BorderDrawer(offsetY, offsetX, color, 1))
        else -> {
            val drawScope = p1 as j_2
            val size = drawScope.getSize_NH_jbRc()
            val widthPx = m_2.getWidth_impl(size)
            val heightPx = m_2.getHeight_impl(size)
            val radiusPx = drawScope.toPx_0680j_4(q1.i_2.constructor_impl(6f))
            val strokePx = drawScope.toPx_0680j_4(q1.i_2.constructor_impl(1f))
            val offsetYPx = drawScope.toPx_0680j_4(offsetY)
            // Half the stroke is subtracted so the 1-unit line sits fully inside the bottom edge
            // before the offset is added.
            val bottomY = heightPx - strokePx / 2f + offsetYPx
            val start = h_2.Offset(0f, bottomY)
            // The bottom line stops one radius short of the right edge, where the arc takes over.
            val end = h_2.Offset(widthPx - radiusPx + drawScope.toPx_0680j_4(offsetX), bottomY)
            i_2.R(
                drawScope,
                color,
                start,
                end,
                strokePx,
                0,
                null,
                0.0f,
                null,
                0,
                496,
                null,
            )
            // The arc box is two radii square and sits in the bottom-right corner, inset by half a
            // stroke and shifted by both offsets.
            val arcTopLeft = h_2.Offset(
                widthPx - radiusPx * 2f - strokePx / 2f + drawScope.toPx_0680j_4(offsetX),
                heightPx - radiusPx * 2f - strokePx / 2f + drawScope.toPx_0680j_4(offsetY),
            )
            val arcSize = n_2.Size(radiusPx * 2f, radiusPx * 2f)
            // Sweeps 95 degrees from -5, running from just above the right side to the bottom with
            // round caps, overlapping the straight lines slightly.
            i_2.K(
                drawScope,
                color,
                -5.0f,
                95.0f,
                false,
                arcTopLeft,
                arcSize,
                0.0f,
                p_2(strokePx, 0.0f, Y0_2.Companion.getRound_KaPHkGw(), 0, null, 26, null),
                null,
                0,
                832,
                null,
            )
            val verticalX = widthPx - strokePx / 2f + drawScope.toPx_0680j_4(offsetX)
            val verticalStart = h_2.Offset(verticalX, 0f)
            // The right line stops one radius above the bottom, where the arc begins.
            val verticalEnd = h_2.Offset(verticalX, heightPx - radiusPx + drawScope.toPx_0680j_4(offsetY))
            i_2.R(
                drawScope,
                color,
                verticalStart,
                verticalEnd,
                strokePx,
                0,
                null,
                0.0f,
                null,
                0,
                496,
                null,
            )
        }
    }
}
