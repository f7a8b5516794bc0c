/*
 * Shows a party page as one list: a header adapter holding at most one summary, followed by an
 * adapter of rows, joined by a ConcatAdapter. Each submitList call starts a background wait on the
 * ready-state flows of rows whose type is among the first two types in the list. It publishes
 * loading as true until all of those rows read IDLE. Collectors of loadingFlow see only true or
 * false, and a false switches the row adapter's state restoration policy to ALLOW.
 */
package com.lorsatra.wplay.party.partypage.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cell3.RelationClickListener
import com.lorsatra.domain.cell.entity.row.Summary
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.model.PartyPageRowReadyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class PartyPageAdapterWrapper(
    cellClickListener: RelationClickListener,
    private val lifecycle: Lifecycle,
) {
    private val partyPageHeaderAdapter: PartyPageHeaderAdapter = PartyPageHeaderAdapter()
    private val partyPageItemAdapter: PartyPageAdapter = PartyPageAdapter(cellClickListener, lifecycle)

    /**
     * With isolated view types turned off, both child adapters share one view-type number space,
     * so their getItemViewType values must not clash for different layouts.
     */
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = ConcatAdapter(
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
        partyPageHeaderAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
        partyPageItemAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
    )

    private val _loadingFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loadingFlow: Flow<Boolean> = _loadingFlow.asStateFlow()
        .filterNotNull()
        .onEach {
            if (!it) partyPageItemAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        }

    private fun waitsAllRowsReady(rows: List<PartyPageRowModel>) {
        lifecycle.coroutineScope.launch(Dispatchers.Default) {
            val typeList = rows.mapNotNull {
                PartyPageRowType.fromString(it.rowInformation.type)
            }
            val flows = rows.mapNotNull {
                val type = PartyPageRowType.fromString(it.rowInformation.type)
                // isTargetRow checks the first index of the type, so with row types [A, B, A, C],
                // A is at 0 and B at 1; all three A and B rows are awaited and the C row is not.
                if (type != null && type.isTargetRow(typeList)) {
                    it.rowReadyStateFlow
                } else {
                    null
                }
            }.toTypedArray<Flow<PartyPageRowReadyState>>()
            // With no flows to combine, combine emits nothing, so that list is reported as not
            // loading here.
            if (flows.isEmpty()) {
                _loadingFlow.value = false
                return@launch
            }
            // combine emits only after every flow has emitted once, and gives true only when all
            // states are IDLE; first stops collecting at the first true, after loading has been
            // set to false.
            combine(*flows) { args ->
                args.all { it == PartyPageRowReadyState.IDLE }
            }
                .distinctUntilChanged()
                .first { allRowsReady ->
                    _loadingFlow.value = !allRowsReady
                    allRowsReady
                }
        }
    }

    fun submitList(summary: Summary?, rows: List<PartyPageRowModel>) {
        waitsAllRowsReady(rows)
        // The wait is launched before either list is submitted; a null summary gives the header an
        // empty list.
        partyPageHeaderAdapter.submitList(listOfNotNull(summary))
        partyPageItemAdapter.submitList(rows)
    }

}

// Only rows whose type is one of the first two types in the list are awaited.
private fun PartyPageRowType.isTargetRow(allTypes: List<PartyPageRowType>): Boolean {
    val index = allTypes.indexOf(this)
    return index < 2
}
