/*
 * Turns paging load states into a ready state for each row and broadcasts every change. update
 * reads the stored state and the incoming mediator and source refresh states, picks the next
 * state, stores it and emits it. collect only forwards the shared flow, so collectors see only
 * emissions made after they start.
 */
package com.lorsatra.wplay.party.partypage.model

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PartyPageRowReadyStateFlow : Flow<PartyPageRowReadyState> {
    private var rowReadyState = PartyPageRowReadyState.INITIAL
    /**
     * With no replay, a late collector misses the current state; one buffer slot that drops the
     * oldest value lets tryEmit succeed without suspending.
     */
    private val rowReadyStateFlow =
        MutableSharedFlow<PartyPageRowReadyState>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override suspend fun collect(collector: FlowCollector<PartyPageRowReadyState>) {
        rowReadyStateFlow.collect(collector)
    }

    // Advances the ready-state machine from the latest paging load states and emits the result.
    fun update(loadStates: CombinedLoadStates) {
        // Example with a mediator: Loading moves INITIAL to REMOTE_LOADING, mediator NotLoading
        // moves it to SOURCE_LOADING, and a later update whose source refresh is not Loading
        // reaches IDLE.
        val newState = when (rowReadyState) {
            PartyPageRowReadyState.INITIAL -> {
                when {
                    loadStates.mediator?.refresh is LoadState.Loading -> PartyPageRowReadyState.REMOTE_LOADING
                    loadStates.mediator?.refresh is LoadState.NotLoading -> PartyPageRowReadyState.IDLE
                    // With no mediator, INITIAL moves only once the source refresh is Loading; a
                    // mediator Error keeps INITIAL.
                    loadStates.mediator == null
                            && loadStates.source.refresh is LoadState.Loading -> PartyPageRowReadyState.SOURCE_LOADING

                    else -> rowReadyState
                }
            }

            PartyPageRowReadyState.REMOTE_LOADING -> {
                when (loadStates.mediator?.refresh) {
                    // Any mediator state that is not Loading, including Error or a null mediator,
                    // moves on to wait for the source.
                    !is LoadState.Loading -> PartyPageRowReadyState.SOURCE_LOADING
                    else -> rowReadyState
                }
            }

            PartyPageRowReadyState.SOURCE_LOADING -> {
                when (loadStates.source.refresh) {
                    !is LoadState.Loading -> PartyPageRowReadyState.IDLE
                    else -> rowReadyState
                }
            }

            PartyPageRowReadyState.IDLE -> {
                when {
                    loadStates.mediator?.refresh is LoadState.Loading -> PartyPageRowReadyState.REMOTE_LOADING
                    loadStates.mediator == null
                            && loadStates.source.refresh is LoadState.Loading -> PartyPageRowReadyState.SOURCE_LOADING

                    // Reached only when a mediator exists and is not loading while the source
                    // reloads; the state is kept and nothing is emitted.
                    loadStates.mediator?.refresh is LoadState.Loading
                            || loadStates.source.refresh is LoadState.Loading -> return

                    else -> rowReadyState
                }
            }
        }

        rowReadyState = newState
        rowReadyStateFlow.tryEmit(rowReadyState)
    }
}
