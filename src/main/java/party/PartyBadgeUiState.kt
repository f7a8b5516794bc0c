/*
 * Immutable label, icon URL and colors for one party badge.
 */
package party

import androidx.compose.ui.graphics.Color

data class PartyBadgeUiState(
    val text: String,
    val iconUrl: String,
    val backgroundColor: Color,
    val textColor: Color,
)
