package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin

/**
 * A rectangle whose corners are quarter superellipses (|x|^4 + |y|^4 = 1) of the given radius, so
 * each corner blends into its sides more smoothly than a circular arc. The radius is capped at half
 * the shorter side.
 */
class Squircle(private val radius: Dp) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val r = with(density) { radius.toPx() }.coerceIn(0f, minOf(size.width, size.height) / 2f)
        val path = Path()
        // Corner centres, in clockwise order from top-right, with the start angle of each quarter.
        val corners = listOf(
            Triple(size.width - r, r, -90.0),
            Triple(size.width - r, size.height - r, 0.0),
            Triple(r, size.height - r, 90.0),
            Triple(r, r, 180.0),
        )
        path.moveTo(r, 0f)
        for ((cx, cy, start) in corners) {
            for (step in 0..STEPS) {
                val angle = Math.toRadians(start + 90.0 * step / STEPS)
                val c = cos(angle)
                val s = sin(angle)
                // Superellipse point for exponent 4: sign(t) * |t|^(2/4).
                val x = cx + r * (sign(c) * abs(c).pow(0.5)).toFloat()
                val y = cy + r * (sign(s) * abs(s).pow(0.5)).toFloat()
                path.lineTo(x, y)
            }
        }
        path.close()
        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean = other is Squircle && other.radius == radius

    override fun hashCode(): Int = radius.hashCode()

    private companion object {
        const val STEPS = 12
    }
}
