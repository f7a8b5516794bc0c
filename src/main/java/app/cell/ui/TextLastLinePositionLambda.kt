/*
 * Function objects that copy a callback value into a MutableFloatState. One records where the last
 * text line ends, which ContentDetailHeaderMeasurePolicy reads.
 */
package app.cell.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

internal class TextLastLinePositionLambda(
    private val lastTextHorizontalPosition: MutableFloatState,
) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // coerceAtLeast keeps the line index at 0 or above, even when lineCount is 0.
        lastTextHorizontalPosition.floatValue =
            it.getLineRight((it.lineCount - 1).coerceAtLeast(0))
    }
}

// Stores the rating chosen in the rate-content bottom sheet.
internal class RatingStateLambda(
    private val ratingState: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        ratingState.floatValue = rating
    }
}
