package com.lorsatra.wplay.ui.browse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChipGroupBinding
import app.browse.RelationClickListener
import app.drawable2.BrowseRowViewHolder
import app.cell.row.CellEventListener
import app.cell.row2.ChipGroupRow
import app.cell.row2.FeaturingRow
import app.cell.row2.PartyRow
import app.cell.row2.PostRow
import app.cell.row2.RowStyle
import app.cell.row2.TrackRow
import app.exposure.CellExposureCallback
import app.malt.binding.ComposeItemBinding
import app.ui.binding2.RowSectionBinding
import cell3.PlaceholderCellViewHolder
import home.row.FeaturingRowViewHolder
import home.row.FilterRowViewHolder
import home.row.RowSectionViewHolder
import home.row.RowViewHolder
import home.row.SectionViewHolder
import kotlinx.coroutines.Dispatchers
import scroll.ScrollStateHolder

/**
 * The paged rows of the browse page. Each kind of row gets its own holder; the view type is the
 * RowStyle ordinal, mapped back in onCreateViewHolder. A post row goes to the holder of its layout:
 * RowSectionViewHolder takes the banner, card and ad layouts only, BrowseRowViewHolder the others.
 * Its diffs run on the main thread: paging swaps in a new generation's rows before diffing them, and a
 * diff on a worker that the next generation (each stored page brings one) cancels is never dispatched,
 * which left the list's count above the rows it has.
 */
class BrowseAdapter(
    private val itemClickListener: RelationClickListener,
    private val scrollStateHolder: ScrollStateHolder,
    private val onCellExposedCallback: CellExposureCallback,
    private val featuringRowEventListener: CellEventListener,
) : PagingDataAdapter<BrowseUiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK, workerDispatcher = Dispatchers.Main) {

    private var featuringPosition: Int? = null
    private var coveredByPlayer: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // A null item is a paging placeholder not yet loaded.
        val row = (getItem(position) as? BrowseUiItem.Row)?.row
        return when (row) {
            null -> RowStyle.PLACE_HOLDER
            is ChipGroupRow -> RowStyle.CHIP_GROUP
            is TrackRow -> RowStyle.VERTICAL
            is PartyRow -> RowStyle.PARTY
            is FeaturingRow -> {
                // Kept so setCoveredByPlayer can rebind the featuring row.
                featuringPosition = position
                RowStyle.FEATURING
            }
            is PostRow -> RowStyle.of(row)
            else -> RowStyle.POST
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (RowStyle.ordinalTo(viewType)) {
            RowStyle.CHIP_GROUP -> FilterRowViewHolder(ChipGroupBinding.inflate(inflater, parent, false), itemClickListener)
            RowStyle.VERTICAL -> SectionViewHolder(RowSectionBinding.inflate(inflater, parent, false), itemClickListener, onCellExposedCallback)
            RowStyle.PARTY -> RowViewHolder(parent, itemClickListener, scrollStateHolder, onCellExposedCallback)
            RowStyle.FEATURING -> FeaturingRowViewHolder(
                binding = ComposeItemBinding.inflate(inflater, parent, false),
                itemClickListener = itemClickListener,
                onCellExposedCallback = onCellExposedCallback,
                featuringRowEventListener = featuringRowEventListener,
            )
            RowStyle.POST -> BrowseRowViewHolder(
                binding = RowSectionBinding.inflate(inflater, parent, false),
                itemClickListener = itemClickListener,
                scrollStateHolder = scrollStateHolder,
                onCellExposedCallback = onCellExposedCallback,
            )
            RowStyle.PAGER_SNAP -> RowSectionViewHolder(
                binding = RowSectionBinding.inflate(inflater, parent, false),
                itemClickListener = itemClickListener,
                scrollStateHolder = scrollStateHolder,
                onCellExposedCallback = onCellExposedCallback,
            )
            else -> PlaceholderCellViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (getItem(position) as? BrowseUiItem.Row)?.row ?: return
        when (holder) {
            is FilterRowViewHolder -> holder.bind(row as ChipGroupRow)
            is SectionViewHolder -> holder.bind(row as TrackRow)
            is RowViewHolder -> holder.bind(row as PartyRow)
            is FeaturingRowViewHolder -> {
                holder.bind(row as FeaturingRow)
                // A recycled holder may carry an older cover state.
                holder.setCoveredByPlayer(coveredByPlayer)
            }
            is RowSectionViewHolder -> holder.bind(row as PostRow)
            is BrowseRowViewHolder -> holder.bind(row as PostRow)
            else -> Unit
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FeaturingRowViewHolder) {
            holder.updateFeaturingCellDetachedStatus(false)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FeaturingRowViewHolder) {
            holder.updateFeaturingCellDetachedStatus(true)
        }
    }

    fun setCoveredByPlayer(isCoveredByPlayer: Boolean) {
        coveredByPlayer = isCoveredByPlayer
        featuringPosition?.let { position -> notifyItemChanged(position) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrowseUiItem>() {
            override fun areItemsTheSame(oldItem: BrowseUiItem, newItem: BrowseUiItem): Boolean =
                oldItem is BrowseUiItem.Row && newItem is BrowseUiItem.Row && oldItem.row.id == newItem.row.id

            override fun areContentsTheSame(oldItem: BrowseUiItem, newItem: BrowseUiItem): Boolean = oldItem == newItem
        }
    }
}
