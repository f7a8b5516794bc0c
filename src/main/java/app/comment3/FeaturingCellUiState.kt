/*
 * Immutable display data for one featured cell: optional media URIs, gradient color and rating,
 * plus focus, player-cover, detachment and scrolling flags and a uid.
 */
package app.comment3

import androidx.compose.ui.graphics.Color

data class FeaturingCellUiState(
    val title: String,
    val subtitle: String,
    val video: String?,
    val smallBackgroundImage: String?,
    val largeBackgroundImage: String?,
    val logoImage: String?,
    val gradientColor: Color?,
    val avgRating: String?,
    val showTimeline: Boolean,
    val isFocused: Boolean,
    val isCoveredByPlayer: Boolean,
    val isCellDetached: Boolean,
    val isScrollInProgress: Boolean,
    val uid: String,
)
