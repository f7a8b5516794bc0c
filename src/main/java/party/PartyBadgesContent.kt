package party

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
private class PartyBadgesContent(
    private val uiState: PartySquareCellUiState,
) : @Composable (FlowRowScope) -> Unit {
    // The compose compiler adds the composer and the skip check on unchanged inputs itself.
    @Composable
    override fun invoke(
        flowRowScope: FlowRowScope,
    ) {
        // Renders one badge per entry in order; an empty list draws nothing.
        uiState.badges.forEach { partyBadgeUiState: PartyBadgeUiState -> PartyBadge(Modifier, partyBadgeUiState) }
    }
}
