/*
 * Turns Paging load states into one row-level state for the party page and publishes it as a hot
 * flow. Each updateRowState call derives the state, logs any error message and emits the state.
 * Collectors see only states emitted after they subscribe.
 */
package com.lorsatra.wplay.party.partypage.model

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.network3.Logger2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PartyPageRowLoadStateFlow(
    private val getItemCount: () -> Int,
) : Flow<PartyPageRowLoadState> {
    private var rowLoadState = PartyPageRowLoadState.IDLE
    /**
     * With no replay and one slot that drops the oldest, tryEmit never suspends, and a slow
     * collector gets only the newest pending state.
     */
    private val rowLoadStateFlow =
        MutableSharedFlow<PartyPageRowLoadState>(0, 1, BufferOverflow.DROP_OLDEST)

    override suspend fun collect(collector: FlowCollector<PartyPageRowLoadState>) {
        rowLoadStateFlow.collect(collector)
    }

    fun updateRowState(loadStates: CombinedLoadStates) {
        // Errors are checked before emptiness and loading, and a refresh error wins over an append
        // error.
        rowLoadState = if (loadStates.refresh is LoadState.Error || loadStates.append is LoadState.Error) {
            val errorMessage = (loadStates.refresh as? LoadState.Error)?.error?.message
                ?: (loadStates.append as? LoadState.Error)?.error?.message
            errorMessage?.let { message -> Logger2.e(message) }

            if (loadStates.refresh is LoadState.Error) {
                PartyPageRowLoadState.REFRESH_ERROR
            } else {
                PartyPageRowLoadState.APPEND_ERROR
            }
        } else {
            if (loadStates.isEmpty(getItemCount())) {
                PartyPageRowLoadState.EMPTY
            } else {
                when {
                    // A refresh over items already shown does not report REFRESH_LOADING; it falls
                    // to APPEND_LOADING or IDLE.
                    loadStates.refresh is LoadState.Loading && getItemCount() == 0 -> PartyPageRowLoadState.REFRESH_LOADING
                    loadStates.append is LoadState.Loading -> PartyPageRowLoadState.APPEND_LOADING
                    else -> PartyPageRowLoadState.IDLE
                }
            }
        }
        rowLoadStateFlow.tryEmit(rowLoadState)
    }
}
