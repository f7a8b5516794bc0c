/*
 * Models one party page row as either a reserved or a horizontal row, each with row information,
 * an optional relation and a paged cell stream. Load states given to dispatchLoadStates drive the
 * row's own ready-state flow. restoreScrollState waits on that flow before reapplying the layout
 * state that saveScrollState captured, so a position returns only if save ran first.
 */
package com.lorsatra.wplay.party.partypage.model

import android.os.Parcelable
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

sealed class PartyPageRowModel {
    val rowReadyStateFlow: PartyPageRowReadyStateFlow = PartyPageRowReadyStateFlow()
    abstract val rowInformation: RowInformation
    abstract val relation: Relation?
    abstract val cellStream: Flow<PagingData<PartyPageCell>>
    /**
     * Stays null until saveScrollState captures a state, and each row model instance keeps its
     * own.
     */
    private var scrollStates: Parcelable? = null

    data class ReservedRow(
        override val rowInformation: RowInformation,
        override val relation: Relation?,
        override val cellStream: Flow<PagingData<PartyPageCell>>,
    ) : PartyPageRowModel()

    data class HorizontalRow(
        override val rowInformation: RowInformation,
        override val relation: Relation?,
        override val cellStream: Flow<PagingData<PartyPageCell>>,
    ) : PartyPageRowModel()

    // Waits until the row has finished loading before restoring the saved scroll position.
    suspend fun restoreScrollState(recyclerView: RecyclerView) {
        /**
         * Without a layout manager there is nothing to restore, so it returns without waiting.
         */
        val lm = recyclerView.layoutManager ?: return
        /**
         * The flow replays nothing, so a row that is already IDLE resumes only on the next update
         * that emits IDLE.
         */
        rowReadyStateFlow.first { it == PartyPageRowReadyState.IDLE }
        scrollStates?.let {
            lm.onRestoreInstanceState(it)
        } ?: run {
            // With no saved state, the row starts at its first item.
            lm.scrollToPosition(0)
        }
    }

    fun saveScrollState(recyclerView: RecyclerView) {
        // If either value is null, the previously saved state is kept.
        recyclerView.layoutManager
            ?.onSaveInstanceState()
            ?.let { scrollStates = it }
    }

    fun dispatchLoadStates(loadStates: CombinedLoadStates) {
        rowReadyStateFlow.update(loadStates)
    }
}
