/*
 * Builds a featuring cell's UI state. Video, logo and gradient come from the large media on MEDIUM
 * or wider screens and from the small media otherwise, while both background images are passed
 * through.
 */
package app.cell.mapper

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import app.cell.FeaturingCell
import app.comment3.FeaturingCellUiState
import app.theme.ScreenSize

fun FeaturingCell.toUiState(
    sizeClass: ScreenSize,
    isFocused: Boolean,
    isCellDetached: Boolean,
    isScrollInProgress: Boolean,
    isSelected: Boolean,
    isTimelineHidden: Boolean,
): FeaturingCellUiState {
    val commonMedia =
        when {
            sizeClass >= ScreenSize.MEDIUM -> largeMedia
            else -> smallMedia
        }

    // The rating is shown with one decimal, so 4.26 becomes "4.3". The timeline shows unless
    // hidden, but any video forces it on.
    return FeaturingCellUiState(
        title = title,
        subtitle = subtitle,
        video = commonMedia?.video,
        smallBackgroundImage = smallMedia?.backgroundImage,
        largeBackgroundImage = largeMedia?.backgroundImage,
        logoImage = commonMedia?.logoImage,
        gradientColor =
            commonMedia?.gradientColor?.let { runCatching { ComposeColor(Color.parseColor(it)) }.getOrNull() },
        avgRating = avgRating?.let { "%.1f".format(it) },
        showTimeline = (!isTimelineHidden || commonMedia?.video != null),
        isFocused = isFocused,
        isCellDetached = isCellDetached,
        isScrollInProgress = isScrollInProgress,
        isCoveredByPlayer = isSelected,
        uid = uid,
    )
}
