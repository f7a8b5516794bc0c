/*
 * Wraps the themed rating dropdown so that each rating change triggers a short haptic tick. Rating
 * changes and the end of the gesture go straight to the caller's callbacks.
 */
package cell2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import app.theme.MaltTheme
import app.ui.rating.RatingDropDown

@Composable
fun HapticRatingDropdown(
    rating: Float,
    onChangeRating: (Float) -> Unit,
    onFinishChangeRating: () -> Unit,
) {
    MaltTheme {
        val haptic = LocalHapticFeedback.current

        // Runs on first composition and again on each new rating value; a negative rating skips
        // the vibration.
        LaunchedEffect(rating) {
            if (rating >= 0) {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        }

        RatingDropDown(
            rating = rating,
            onRatingChanged = onChangeRating,
            onGestureEnd = onFinishChangeRating,
        )
    }
}
