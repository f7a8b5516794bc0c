package com.lorsatra.wplay.party.partypage.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cell3.RelationClickListener
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.databinding.ViewPartyHorizontalRowBinding
import com.lorsatra.wplay.party.partypage.adapter.PartyPageCellAdapter
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.ui.loadstate.PartyPageRowLoadStateView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One row of the party page: a section header over a horizontal list of party cells, with the
 * row's load state (empty, error with retry, loading) under it. The holder is its own lifecycle
 * owner: PartyPageAdapter starts it on attach, stops it on detach and destroys it on recycle, and
 * the page's lifecycle ending destroys it too. The cells are paged in only while it is started.
 */
class PartyHorizontalRowViewHolder private constructor(
    private val binding: ViewPartyHorizontalRowBinding,
    parentLifecycle: Lifecycle,
    private val cellClickListener: RelationClickListener,
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private var item: PartyPageRowModel? = null
    private var pagingJob: Job? = null

    private val cellAdapter = PartyPageCellAdapter { relation, cellInformation ->
        item?.let { cellClickListener.onClick(relation, it.rowInformation, cellInformation) }
    }

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = cellAdapter
        // The scroll position is kept in the row model when the row leaves the screen.
        lifecycleRegistry.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) item?.saveScrollState(binding.recyclerView)
        })
        val parentObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        parentLifecycle.addObserver(parentObserver)
        lifecycleRegistry.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) parentLifecycle.removeObserver(parentObserver)
        })
    }

    fun bind(item: PartyPageRowModel) {
        this.item = item
        binding.maltSectionHeader.setTitle(item.rowInformation.name)
        binding.maltSectionHeader.setOnClickListener { view -> onRowClick(this, item, view) }

        val rowType = PartyPageRowType.fromString(item.rowInformation.type)
        binding.loadStateView.setContent {
            val loadState by cellAdapter.rowLoadStateFlow.collectAsState(PartyPageRowLoadState.IDLE)
            PartyPageRowLoadStateView(
                loadState = loadState,
                layoutType = PartyPageRowLoadStateAdapter.LayoutType.MATCH_WIDTH,
                rowType = rowType,
                onRetryClick = { cellAdapter.retry() },
            )
        }

        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { item.restoreScrollState(binding.recyclerView) }
                cellAdapter.submitData(item)
            }
        }
    }

    companion object {
        fun create(
            lifecycle: Lifecycle,
            parent: ViewGroup,
            cellClickListener: RelationClickListener,
        ): PartyHorizontalRowViewHolder = PartyHorizontalRowViewHolder(
            ViewPartyHorizontalRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycle,
            cellClickListener,
        )

        /** A click on the row's header opens what the row links to; a row without a link does nothing. */
        @JvmStatic
        fun onRowClick(holder: PartyHorizontalRowViewHolder, item: PartyPageRowModel, view: View) {
            val relation = item.relation ?: return
            holder.cellClickListener.onClick(relation, item.rowInformation, null)
        }
    }
}
