package app.cell.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content and, while the gradient is shown, a gradient strip
 * of width [GradientOffset] just left of it.
 */
class GradientDrawLambda(
	val gradientBrush: Brush,
	val showGradientState: MutableState<Boolean>,
	val variant: Int,
) : Function1<Any?, Any?> {
	/**
	 * Variant 0 draws inside content; any other value sets up caching and registers a variant-0
	 * instance as the draw block.
	 */
	override operator fun invoke(p1: Any?): Any? {
		when(variant) {
			0 -> with(p1 as ContentDrawScope) {
				drawContent()
				if (showGradientState.value) {
					// The negative x offset puts the strip to the left of the content bounds, and
					// its width equals GradientOffset in pixels.
					drawRect(
						brush = gradientBrush,
						topLeft = Offset(-GradientOffset.toPx(), 0f),
						size = size.copy(width = GradientOffset.toPx())
					)
				}
			}
			else -> return (p1 as CacheDrawScope).onDrawWithContent(GradientDrawLambda(gradientBrush, showGradientState, 0) as ContentDrawScope.() -> Unit)
		}
		return Unit
	}
}
