/*
 * Adapts paged PostRow items into RecyclerView rows. Each item's cellType picks a CellViewType
 * ordinal, onCreateViewHolder turns that ordinal back into a holder, and onBindViewHolder fills
 * only row holders. Shared click and scroll-state objects pass from the constructor into every row
 * holder.
 */
package adult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cell.row2.CellLayout
import app.cell.row2.PostRow
import app.drawable2.BrowseRowViewHolder
import app.ui.binding2.RowSectionBinding
import cell3.PlaceholderCellViewHolder
import cell3.RelationActionListener
import scroll.ScrollStateHolder

internal class CellAdapter(
    internal val itemClickListener: RelationActionListener,
    private val scrollStateHolder: ScrollStateHolder,
) : PagingDataAdapter<PostRow, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * getItem returns null for paging placeholders, so a null item gets the UNKNOWN type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item?.cellType) {
            CellLayout.PORTRAIT, CellLayout.PLAYING, CellLayout.RANK -> CellViewType.POST_ROW.ordinal
            // Only POST_ROW gets a dedicated holder; BANNER and UNKNOWN both reach the else branch
            // in onCreateViewHolder and become placeholders.
            CellLayout.BANNER, CellLayout.CAROUSEL -> CellViewType.BANNER.ordinal
            else -> CellViewType.UNKNOWN.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders are never bound, and null items leave a row holder untouched.
        when(holder) {
            is BrowseRowViewHolder -> {
                getItem(position)?.let(holder::bind)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (CellViewType.toViewType(viewType)) {
            CellViewType.POST_ROW -> {
                val binding = RowSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrowseRowViewHolder(
                    binding,
                    itemClickListener,
                    scrollStateHolder,
                    scrollStateKey = scrollStateKey@{ position -> "${Constants.EXTRA_POST}-$position" }
                )
            }
            else -> PlaceholderCellViewHolder.create(parent)
        }

    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<PostRow>() {
            // Both checks use full equality, so an edited row counts as a different item and is
            // removed and reinserted, not updated in place.
            override fun areItemsTheSame(oldItem: PostRow, newItem: PostRow) = oldItem == newItem

            override fun areContentsTheSame(oldItem: PostRow, newItem: PostRow) = oldItem == newItem
        }
    }
}
