/*
 * Places a description text and a show-more label side by side or stacked, depending on whether
 * the label fits after the text's last line. The end position of that last line is read from a
 * shared float state that text layout must write before this measure pass. The same pass writes
 * whether the layout ended up vertical into showMoreState for other code to read.
 */
package app.cell.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

// Lays out the description text and its show-more label.
internal class ContentDetailHeaderMeasurePolicy(
    private val lastTextHorizontalPosition: MutableFloatState,
    private val showMoreState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Loose constraints: the Layout fills the width, and a child given that as its minimum would
        // fill it too, leaving the label no room after the text.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // Children are taken by position, so the description must come first and the label second.
        val description = placeables[0]
        val showMore = placeables[1]
        // Equal first and last baselines mean the text laid out on one line.
        val isSingleLine = description[FirstBaseline] == description[LastBaseline]
        // Example: a last line ending at 200 px, a 4 px gap and a 60 px label give 264, which fits
        // a 300 px max width.
        val hasShowMoreInFirstLine = lastTextHorizontalPosition.floatValue +
                TinySpacing.roundToPx() + showMore.width <= constraints.maxWidth
        val isVertical = !isSingleLine && !hasShowMoreInFirstLine
        showMoreState.value = isVertical

        // A single-line text whose label does not fit puts the label below it, so the two heights
        // are added.
        val layoutHeight =
            if (isSingleLine && !hasShowMoreInFirstLine) description.height + showMore.height
            else description.height
        val layoutWidth =
            if (hasShowMoreInFirstLine && isSingleLine) description.width + TinySpacing.roundToPx() + showMore.width
            else description.width
        val showMoreY = if (isSingleLine && hasShowMoreInFirstLine) 0 else showMore.height
        val showMoreX = when {
            hasShowMoreInFirstLine -> {
                lastTextHorizontalPosition.floatValue + TinySpacing.roundToPx()
            }

            // For multi-line text, the label is aligned to the right edge of the available width.
            !isSingleLine -> constraints.maxWidth.toFloat() - showMore.width
            else -> 0f
        }

        return layout(layoutWidth, layoutHeight) {
            description.placeRelative(0, 0)
            showMore.placeRelative(showMoreX.roundToInt(), showMoreY)
        }
    }
}
