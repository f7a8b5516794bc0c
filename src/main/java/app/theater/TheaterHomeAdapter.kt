/*
 * Pages CellRow2 rows into a RecyclerView by giving each item one of five row styles and creating
 * the matching view holder. getItemViewType maps a row's cell type to a RowStyle ordinal,
 * onCreateViewHolder turns that ordinal back into a holder, and onBindViewHolder binds the item as
 * the concrete row type that holder expects. The adapter also keeps the position of a featuring
 * row and a covered-by-player flag, so setCoveredByPlayer can rebind just that row. It also tells
 * featuring holders when they attach to or detach from the window.
 */
package app.theater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RowSectionBinding
import app.cell.row2.CellRow2
import app.cell.row2.CellType3 as CellType
import app.cell.row2.RowStyle
import app.cell.row.CellEventListener
import app.exposure.CellExposureCallback
import cell3.PlaceholderCellViewHolder
import scroll.ScrollStateHolder
import app.malt.binding.ComposeItemBinding
import app.malt.binding.PartyRowBinding
import app.cell.viewholder.FeaturingRowViewHolder
import app.cell.viewholder.TheaterPartyRowViewHolder
import app.cell.viewholder.TheaterRowViewHolder
import app.cell.viewholder.TheaterSnapRowViewHolder

class TheaterHomeAdapter(
    private val scrollStateHolder: ScrollStateHolder,
    private val itemClickListener: CellClickListener,
    private val onCellExposedCallback: CellExposureCallback,
    private val featuringRowEventListener: CellEventListener,
) : PagingDataAdapter<CellRow2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set as a side effect of getItemViewType when it meets a FEATURING row, and null until that
     * happens.
     */
    private var featuringPosition: Int? = null
    /**
     * Applied to featuring holders at every bind, so a holder bound later still picks up the
     * current value.
     */
    private var coveredByPlayer: Boolean = false

    /**
     * For example, a CAROUSEL row yields PAGER_SNAP.ordinal, and a position whose item paging has
     * not loaded yet yields PLACE_HOLDER.ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) != null) {
            when (getItem(position)?.cellType) {
                CellType.BANNER,
                CellType.ADS_BANNER,
                CellType.BUNDLE_SALES,
                CellType.CAROUSEL,
                CellType.HOME_LARGE,
                CellType.JUMBO_TRON,
                CellType.TAG_LANDSCAPE -> {
                    RowStyle.PAGER_SNAP
                }

                CellType.PARTY -> {
                    RowStyle.PARTY
                }

                CellType.FEATURING -> {
                    featuringPosition = position
                    RowStyle.FEATURING
                }

                else -> {
                    RowStyle.POST
                }
            }
        } else {
            RowStyle.PLACE_HOLDER
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are paging placeholders, and their holder needs no data, so nothing is bound.
        val item = getItem(position) ?: return
        when (holder) {
            is TheaterSnapRowViewHolder -> {
                holder.bind(item)
            }

            is TheaterRowViewHolder -> {
                // These casts depend on getItemViewType: POST and FEATURING rows must be
                // CellRow2.Static and PARTY rows CellRow2.LocalSync, or the cast throws.
                holder.bind(item as CellRow2.Static)
            }

            is TheaterPartyRowViewHolder -> {
                holder.bind(item as CellRow2.LocalSync)
            }

            is FeaturingRowViewHolder -> {
                holder.bind(item as CellRow2.Static)
                // Reapplied on each bind so that the notifyItemChanged call in setCoveredByPlayer
                // delivers the new flag to the holder.
                holder.setCoveredByPlayer(coveredByPlayer)

            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ordinalTo reverses the ordinal from getItemViewType, and any style not listed here,
        // PLACE_HOLDER included, gets a placeholder holder.
        return when (RowStyle.ordinalTo(viewType)) {
            RowStyle.POST -> TheaterRowViewHolder(
                binding = RowSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener = itemClickListener,
                scrollStateHolder = scrollStateHolder,
                onCellExposedCallback = onCellExposedCallback,
            )

            RowStyle.PAGER_SNAP -> TheaterSnapRowViewHolder(
                binding = RowSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener = itemClickListener,
                scrollStateHolder = scrollStateHolder,
                onCellExposedCallback = onCellExposedCallback,
            )

            RowStyle.PARTY -> {
                TheaterPartyRowViewHolder(
                    binding = PartyRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    itemClickListener = itemClickListener,
                    scrollStateHolder = scrollStateHolder,
                    onCellExposedCallback = onCellExposedCallback,
                )
            }
            // Unlike the other rows, the featuring holder receives the featuring event listener
            // and no scroll state holder.
            RowStyle.FEATURING -> FeaturingRowViewHolder(
                binding = ComposeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener = itemClickListener,
                onCellExposedCallback = onCellExposedCallback,
                featuringRowEventListener = featuringRowEventListener,
            )

            else -> {
                PlaceholderCellViewHolder.create(parent)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Marks the featuring cell as attached again; the detach override below sets the opposite
        // state.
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

    /**
     * Stores the flag and rebinds only the featuring position if one has been seen; otherwise the
     * flag is applied when that row is first bound.
     */
    fun setCoveredByPlayer(isCoveredByPlayer: Boolean) {
        coveredByPlayer = isCoveredByPlayer
        featuringPosition?.let { position -> notifyItemChanged(position) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CellRow2>() {
            // Uses CellRow2's equals, so any difference that equals detects causes the row to
            // rebind.
            override fun areContentsTheSame(oldItem: CellRow2, newItem: CellRow2): Boolean = oldItem == newItem

            // Rows with the same id count as the same item, so a change to one is treated as an
            // update rather than a removal and an insertion.
            override fun areItemsTheSame(oldItem: CellRow2, newItem: CellRow2): Boolean = oldItem.id == newItem.id
        }
    }
}
