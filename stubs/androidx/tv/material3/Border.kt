// Stand-in for androidx.tv:tv-material (not served here): Border, the stroke a TV Surface draws
// for one of its states. A Border without a shape of its own takes the shape of its Surface.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class Border(
    val border: BorderStroke,
    val inset: Dp = 0.dp,
    val shape: Shape = SurfaceShape,
) {
    fun copy(border: BorderStroke? = null, inset: Dp? = null, shape: Shape? = null): Border =
        Border(border ?: this.border, inset ?: this.inset, shape ?: this.shape)

    override fun equals(other: Any?): Boolean =
        other is Border && other.border == border && other.inset == inset && other.shape == shape

    override fun hashCode(): Int = (border.hashCode() * 31 + inset.hashCode()) * 31 + shape.hashCode()

    override fun toString(): String = "Border(border=$border, inset=$inset, shape=$shape)"

    companion object {
        val None: Border = Border(BorderStroke(0.dp, Color.Transparent), inset = 0.dp)
    }

    /** Marks "the shape of the Surface that draws this border". */
    internal object SurfaceShape : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
            Outline.Rectangle(size.toRect())
    }
}

private fun Size.toRect() = androidx.compose.ui.geometry.Rect(0f, 0f, width, height)
