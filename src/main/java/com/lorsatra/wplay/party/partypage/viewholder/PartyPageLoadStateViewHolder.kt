/*
 * Hosts the Compose load-state view for a party page row inside a RecyclerView. create wraps a new
 * ComposeView built from the parent's context. bind first sets the view's layout params from the
 * load state and layout type, then sets Compose content from the same values plus the retry
 * callback. The layout params are chosen on every bind because they depend on the state being
 * shown.
 */
package com.lorsatra.wplay.party.partypage.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.partypage.ui.loadstate.PartyPageRowLoadStateView

class PartyPageLoadStateViewHolder(val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    companion object {
        fun create(parent: ViewGroup): PartyPageLoadStateViewHolder =
            PartyPageLoadStateViewHolder(composeView = ComposeView(parent.context))
    }

    private fun getLayoutParams(
        loadState: PartyPageRowLoadState,
        displayMode: PartyPageRowLoadStateAdapter.LayoutType,
    ) = when (loadState) {
        // Empty and refresh states always span the parent's width, whatever the layout type.
        PartyPageRowLoadState.EMPTY,
        PartyPageRowLoadState.REFRESH_ERROR,
        PartyPageRowLoadState.REFRESH_LOADING,
        -> widthMatchParentLayoutParam

        // Append states follow the layout type: MATCH_WIDTH and MATCH_BOTH fill the width, and any
        // other type fills the height instead.
        PartyPageRowLoadState.APPEND_ERROR,
        PartyPageRowLoadState.APPEND_LOADING,
        -> when (displayMode) {
            PartyPageRowLoadStateAdapter.LayoutType.MATCH_WIDTH,
            PartyPageRowLoadStateAdapter.LayoutType.MATCH_BOTH,
            -> widthMatchParentLayoutParam
            else -> heightMatchParentLayoutParam
        }

        // Idle collapses the view to zero by zero, so it takes up no space in the list.
        PartyPageRowLoadState.IDLE -> ViewGroup.LayoutParams(0, 0)
    }

    internal fun bind(
        loadState: PartyPageRowLoadState,
        layoutType: PartyPageRowLoadStateAdapter.LayoutType,
        rowType: PartyPageRowType?,
        onRetryClick: () -> Unit,
    ) {
        composeView.layoutParams = getLayoutParams(
            loadState = loadState,
            displayMode = layoutType,
        )
        composeView.setContent {
            PartyPageRowLoadStateView(
                loadState = loadState,
                layoutType = layoutType,
                rowType = rowType,
                onRetryClick = onRetryClick,
            )
        }
    }
}
