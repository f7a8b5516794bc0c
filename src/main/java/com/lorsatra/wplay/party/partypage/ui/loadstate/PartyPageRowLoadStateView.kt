package com.lorsatra.wplay.party.partypage.ui.loadstate

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState

/**
 * A party row's load state: the empty view, a retry view on an error, a spinner while loading,
 * nothing when idle. The layout type says which sides fill the space the row gives.
 */
@Composable
internal fun PartyPageRowLoadStateView(
    loadState: PartyPageRowLoadState,
    layoutType: PartyPageRowLoadStateAdapter.LayoutType,
    rowType: PartyPageRowType?,
    onRetryClick: () -> Unit,
) {
    val modifier = when (layoutType) {
        PartyPageRowLoadStateAdapter.LayoutType.MATCH_WIDTH -> Modifier.fillMaxWidth()
        PartyPageRowLoadStateAdapter.LayoutType.MATCH_HEIGHT -> Modifier.fillMaxHeight()
        PartyPageRowLoadStateAdapter.LayoutType.MATCH_BOTH -> Modifier.fillMaxSize()
    }
    when (loadState) {
        PartyPageRowLoadState.EMPTY -> PartyPageRowEmptyView(modifier = modifier, rowType = rowType)
        PartyPageRowLoadState.REFRESH_ERROR,
        PartyPageRowLoadState.APPEND_ERROR,
        -> PartyPagePagingErrorView(modifier = modifier, onRetryClicked = onRetryClick)
        PartyPageRowLoadState.REFRESH_LOADING,
        PartyPageRowLoadState.APPEND_LOADING,
        -> PartyPageLoadingProgress(modifier = modifier)
        PartyPageRowLoadState.IDLE -> Unit
    }
}
