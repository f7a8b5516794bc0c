/*
 * Binds one party-page row's paged cells to a RecyclerView adapter and reports the row's loading
 * progress. submitData runs one job that feeds the row's cells to the paging adapter, mirrors
 * paging load states into rowLoadStateFlow and the row model, and passes each row state to
 * listeners on the main thread. withLoadStateAdapter wires a row-state adapter and a footer to
 * these updates.
 */
package com.lorsatra.wplay.party.partypage.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.partypage.model.PartyPageCell
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadStateFlow
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import java.util.concurrent.CopyOnWriteArrayList
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class PartyPageRowCellAdapter(
    diffCallback: DiffUtil.ItemCallback<PartyPageCell>,
) : PagingDataAdapter<PartyPageCell, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Copy-on-write, so listeners can be added or removed while the main-thread collector iterates
     * them.
     */
    private val listeners = CopyOnWriteArrayList<(PartyPageRowLoadState) -> Unit>()
    /**
     * getItemCount is passed as a reference, so the current count is read on demand rather than
     * captured once.
     */
    internal val rowLoadStateFlow = PartyPageRowLoadStateFlow(::getItemCount)

    private var pagingJob: Job? = null

    internal fun addRowStateListener(listener: (PartyPageRowLoadState) -> Unit) {
        listeners.add(listener)
    }

    internal fun removeRowStateListener(listener: (PartyPageRowLoadState) -> Unit) {
        listeners.remove(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Ends all collection, so submitData must be called again to resume updates.
        pagingJob?.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    // Replaces any running paging job with one that follows the given row's cells and load states.
    suspend fun submitData(item: PartyPageRowModel) = coroutineScope {
        pagingJob?.cancel()

        // coroutineScope waits for this child, so the call suspends until the job ends or is
        // cancelled.
        pagingJob = launch(Dispatchers.Default) {
            loadStateFlow
                .onEach { loadStates ->
                    rowLoadStateFlow.updateRowState(loadStates)
                    item.dispatchLoadStates(loadStates)
                }
                .launchIn(this)

            // collectLatest drops an unfinished submission when a newer value arrives.
            launch { item.cellStream.collectLatest { submitData(it) } }

            launch(Dispatchers.Main) {
                rowLoadStateFlow.collectLatest { rowLoadState -> listeners.forEach { it(rowLoadState) } }
            }
        }
    }

    internal fun withLoadStateAdapter(
        loadStateAdapter: PartyPageRowLoadStateAdapter,
        footer: LoadStateAdapter<*>,
    ): ConcatAdapter {
        val builder = ConcatAdapter.Config.Builder()
        // View type ids pass through unchanged across the three adapters.
        builder.setIsolateViewTypes(false)
        val config = builder.build()

        addRowStateListener { loadStateAdapter.setRowLoadState(it) }
        // The footer reflects only the append state, which is loading at the end of the list.
        addLoadStateListener { footer.loadState = it.append }

        return ConcatAdapter(
            config,
            this,
            loadStateAdapter,
            footer,
        )
    }
}
