package party

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import kotlin.Function3

private class PartyBadgesContent(
    private val uiState: PartySquareCellUiState,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        flowRowScope: FlowRowScope,
        p1: Composer,
        p2: Int,
    ) {
        // Skip recomposition when nothing changed
        if ((p2 and 0x11) == 16 && p1.skipping) {
            // Bits 0x11 equal to 16 mean the inputs are unchanged, so the whole group is skipped.
            p1.skipToGroupEnd()
        } else {
            // Renders one badge per entry in order; an empty list draws nothing.
            uiState.badges.forEach { partyBadgeUiState: PartyBuffUiState -> PartyBadge(null, partyBadgeUiState, p1, 0, 1) }
        }
    }
}
