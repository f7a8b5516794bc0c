/*
 * Binds one row of cells inside an outer list. bind builds a fresh TheaterAdapter for the row's
 * item type, fills the header and optional summary, and streams the row's cell list into that
 * adapter. Collection of cellListFlow follows the item view's attachment and its view-tree
 * lifecycle owner. Each submitted list ends by restoring the inner list's saved scroll position,
 * which is keyed through getScrollStateKey.
 */
package app.cell.viewholder

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.device4.onThrottleClick
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import app.malt.binding.PartyRowBinding
import app.exposure.CellExposureCallback
import kotlinx.coroutines.Job
import app.cell.row2.CellRow2.LocalSync as LocalRow
import ui.row.RowCellTypeSpacer
import scroll.ScrollStateHolder
import app.theater.CellClickListener
import app.theater.TheaterAdapter
import app.theater.toCellType
import app.theater.toItemType
import ui.flow.collectLatestWithLifecycle
import ui.flow.loadApng

class TheaterPartyRowViewHolder(
    private val binding: PartyRowBinding,
    internal val itemClickListener: CellClickListener,
    private val scrollStateHolder: ScrollStateHolder,
    private val onCellExposedCallback: CellExposureCallback,
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.HasScrollState {
    /**
     * Current collection of the row's cell list; the previous job is cancelled before each
     * replacement, so a new collection does not run beside the old one.
     */
    private var collectJob: Job? = null
    /**
     * Listener added by the latest bind, kept so the next bind can remove it; otherwise a listener
     * from an earlier row would restart collection of that row's flow on attach.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null
    /**
     * Set from the adapter position on each bind and returned by getScrollStateKey, so saved
     * scroll state is matched by position.
     */
    private var scrollStateKey: String? = null

    init {
        // Registers the inner RecyclerView once, at creation, with this holder as the source of
        // its scroll-state key.
        scrollStateHolder.setupRecyclerView(binding.rvCell, this)
        // No item animations run when new lists are submitted.
        binding.rvCell.itemAnimator = null
    }

    fun bind(row: LocalRow) {
        // Refreshed on every bind because the holder is reused for other positions.
        scrollStateKey = bindingAdapterPosition.toString()

        // The row's cell type selects the adapter's item type, which is mapped back to the cell
        // type that sets the spacer decoration.
        val itemType = row.cellType.toItemType()
        val cellType = itemType.toCellType()
        // A new adapter per bind, so no cells from the previous row carry over.
        val cellAdapter = TheaterAdapter(itemType, itemClickListener, onCellExposedCallback)
        val decoration = RowCellTypeSpacer()
        binding.rvCell.adapter = cellAdapter
        decoration.setRowCellType(binding.rvCell, cellType)

        // A missing title becomes an empty string, and a missing remyRowIndex falls back to the
        // adapter position; for example, row 3 without an index reports 3.
        val rowInformation = RowInformation(
            row.title ?: "",
            row.type,
            row.remyRowIndex ?: bindingAdapterPosition,
            row.remyId,
            row.remyNarration
        )
        // Set again on each bind, so show-all reports the current row's information.
        binding.showAll.onThrottleClick { itemClickListener.onShowAllClick(rowInformation) }
        cellAdapter.rowInformation = rowInformation

        with(binding) {
            title.text = row.title
            summary.run {
                val rowSummary = row.summary
                // With a summary, both messages and the icon are filled and the info area is
                // shown; without one, the whole area is hidden.
                if (rowSummary != null) {
                    message1.text = rowSummary.message1
                    message2.text = rowSummary.message2
                    icon.loadApng(rowSummary.icon)
                    infoArea.visibility = View.VISIBLE
                } else {
                    infoArea.visibility = View.GONE
                }
            }
        }

        // Removes the previous bind's listener so only this row's listener reacts to attach and
        // detach.
        attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        // Start collecting the cell list once the view is attached and has a lifecycle owner
        if (itemView.isAttachedToWindow) {
            // Without a lifecycle owner nothing is collected here; collection then waits for a
            // later attach.
            itemView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                collectJob?.cancel()
                collectJob = row.cellListFlow.collectLatestWithLifecycle(lifecycleOwner.lifecycle) { cellList ->
                    cellAdapter.submitList(cellList) {
                        // Runs after the adapter has applied the list, when the restored positions
                        // exist.
                        scrollStateHolder.restoreScrollState(binding.rvCell, this@TheaterPartyRowViewHolder)
                    }
                }
            }
        }
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener stays until the next bind, so collection restarts on every
                // attach and stops on every detach.
                v.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    collectJob?.cancel()
                    collectJob = row.cellListFlow.collectLatestWithLifecycle(lifecycleOwner.lifecycle) { cellList ->
                        cellAdapter.submitList(cellList) {
                            scrollStateHolder.restoreScrollState(binding.rvCell, this@TheaterPartyRowViewHolder)
                        }
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Only stops collection; the adapter keeps its last list while detached.
                collectJob?.cancel()
            }
        }.also { attachListener = it })

        // A collection left over from a previous bind stops while the view is detached; the
        // attach listener above stops it on each later detach.
        if (!itemView.isAttachedToWindow) {
            collectJob?.cancel()
        }
    }

    /**
     * Null until the first bind.
     */
    override fun getScrollStateKey(): String? = scrollStateKey
}
