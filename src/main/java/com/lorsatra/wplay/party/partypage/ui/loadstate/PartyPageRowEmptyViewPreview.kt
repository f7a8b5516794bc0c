/*
 * Holds a composable lambda that renders the empty-row view for the reserved-today row type, for
 * reuse wherever a preview is needed.
 */
package com.lorsatra.wplay.party.partypage.ui.loadstate

import androidx.compose.runtime.Composable
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType

internal val PartyPageRowEmptyViewPreview: @Composable () -> Unit = {
    PartyPageRowEmptyView(
        rowType = PartyPageRowType.RESERVED_TODAY_PARTIES,
    )
}
