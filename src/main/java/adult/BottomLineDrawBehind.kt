package adult

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Draws a 1dp line across the full width, 1sp above the bottom edge.
class BottomLineDrawBehind(
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val lineWidth = 1.dp.toPx()
            // The line is centred on a y that sits 1sp above the bottom, so half of its width sits
            // below that y.
            val top = size.height - 1.sp.toPx()
            drawLine(
                color,
                Offset(0f, top),
                Offset(size.width, top),
                lineWidth
            )
        }
    }
}
