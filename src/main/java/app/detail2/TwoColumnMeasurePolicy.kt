/*
 * Lays out children as rows of two. Even-indexed children form a left column at least 56dp wide,
 * and odd-indexed children form a right column starting 10dp past the widest left child. Each row
 * moves down by its right child's height plus spacing.
 */
package app.detail2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class TwoColumnMeasurePolicy(
    private val spacing: Dp,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        // Even-indexed children form the title column, odd-indexed children the content column.
        val leftMeasurables = measurables.filterIndexed { index, _ -> index % 2 == 0 }
        val leftPlaceables = leftMeasurables.map { it.measure(constraints.copy(minWidth = 56.dp.roundToPx())) }
        // maxOf throws on an empty list, so at least one child is required.
        val maxLeftWidth = leftPlaceables.maxOf { it.width }

        val startX = maxLeftWidth + 10.dp.roundToPx()

        val rightMeasurables = measurables.filterIndexed { index, _ -> index % 2 == 1 }
        // Right children get the width remaining after startX, and minWidth is clamped so it never
        // exceeds that smaller maximum.
        val rightPlaceables = rightMeasurables.map { it.measure(constraints.copy(minWidth = constraints.minWidth.coerceAtMost(constraints.maxWidth - startX), maxWidth = constraints.maxWidth - startX)) }

        // Only right children count toward the height: heights 20 and 30 with 8px spacing give 58.
        val totalHeight = rightPlaceables.sumOf { it.height } + (rightPlaceables.size - 1) * spacing.roundToPx()
        return layout(constraints.maxWidth, totalHeight) {
            var y = 0

            // zip stops at the shorter list, so an unmatched trailing left child is measured but
            // never placed.
            leftPlaceables.zip(rightPlaceables).forEach { (leftPlaceable, rightPlaceable) ->
                leftPlaceable.placeRelative(0, y)
                rightPlaceable.placeRelative(startX, y)
                y += rightPlaceable.height + spacing.roundToPx()
            }
        }
    }
}
