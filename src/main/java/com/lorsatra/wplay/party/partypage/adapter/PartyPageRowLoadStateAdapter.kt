/*
 * Shows at most one row, a load-state view holder, while the row state is APPEND_LOADING or
 * APPEND_ERROR. Callers push states through setRowLoadState, which compares whether the old and
 * new states are shown and sends the matching insert, remove or change notification before storing
 * the new state. Binding then reads the stored state, the fixed layout type and the retry
 * callback.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageLoadStateViewHolder

internal class PartyPageRowLoadStateAdapter(
    private val layoutType: LayoutType,
    private val onRetryClick: () -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {
    private var currentRowLoadState = PartyPageRowLoadState.IDLE
    val rowLoadState get() = currentRowLoadState

    /**
     * The count is 1 only for the two append states; IDLE or any other state leaves the adapter
     * empty.
     */
    override fun getItemCount(): Int = if (displayLoadStateAsItem(currentRowLoadState)) 1 else 0

    /**
     * A single view type is enough because every holder comes from
     * PartyPageLoadStateViewHolder.create.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PartyPageLoadStateViewHolder) {
            holder.bind(currentRowLoadState, layoutType, null, onRetryClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = PartyPageLoadStateViewHolder.create(parent)

    fun setRowLoadState(loadState: PartyPageRowLoadState) {
        // Setting the same state again is ignored, so no extra notification is sent.
        if (currentRowLoadState != loadState) {
            val wasDisplaying = displayLoadStateAsItem(currentRowLoadState)
            val isDisplaying = displayLoadStateAsItem(loadState)

            // Example: APPEND_LOADING to IDLE removes position 0, IDLE to APPEND_ERROR inserts it,
            // APPEND_LOADING to APPEND_ERROR rebinds it, and a change between two hidden states
            // notifies nothing.
            if (wasDisplaying && !isDisplaying) {
                notifyItemRemoved(0)
            } else if (isDisplaying && !wasDisplaying) {
                notifyItemInserted(0)
            } else if (wasDisplaying && isDisplaying) {
                notifyItemChanged(0)
            }
            currentRowLoadState = loadState
        }
    }

    // Only append states are shown as a single load-state item.
    private fun displayLoadStateAsItem(rowLoadState: PartyPageRowLoadState): Boolean =
        when (rowLoadState) {
            PartyPageRowLoadState.APPEND_LOADING -> true
            PartyPageRowLoadState.APPEND_ERROR -> true
            else -> false
        }

    enum class LayoutType {
        MATCH_WIDTH,
        MATCH_HEIGHT,
        MATCH_BOTH,
    }
}
