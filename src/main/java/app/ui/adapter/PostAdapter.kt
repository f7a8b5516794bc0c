package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cell.row2.CellRow
import app.cell.row2.PartyRow
import app.cell.row2.PostRow
import app.cell.row2.RowStyle
import app.cell.row2.TrackRow
import app.drawable2.BindLifecycle
import app.drawable2.BrowseRowViewHolder
import app.exposure.CellExposureCallback
import app.ui.binding2.RowSectionBinding
import cell3.PlaceholderCellViewHolder
import cell3.RelationClickListener
import home.row.RowSectionViewHolder
import home.row.RowViewHolder
import home.row.SectionViewHolder
import scroll.ScrollStateHolder

/**
 * The rows of the pre-search and search result pages, submitted as a whole list. Each kind of row
 * gets its own holder; the view type is the RowStyle ordinal, mapped back in onCreateViewHolder. A post
 * row goes to the holder of its layout, as on the browse page: RowSectionViewHolder takes the banner,
 * card and ad layouts only, BrowseRowViewHolder the others.
 */
class PostAdapter(
    private val itemClickListener: RelationClickListener,
    private val scrollStateHolder: ScrollStateHolder,
    private val onCellExposedCallback: CellExposureCallback,
) : ListAdapter<CellRow, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = when (val row = getItem(position)) {
        is TrackRow -> RowStyle.VERTICAL
        is PartyRow -> RowStyle.PARTY
        is PostRow -> RowStyle.of(row)
        else -> RowStyle.PLACE_HOLDER
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (RowStyle.ordinalTo(viewType)) {
            RowStyle.VERTICAL -> SectionViewHolder(RowSectionBinding.inflate(inflater, parent, false), itemClickListener, onCellExposedCallback)
            RowStyle.PARTY -> RowViewHolder(parent, itemClickListener, scrollStateHolder, onCellExposedCallback)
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
        val row = getItem(position)
        when (holder) {
            is SectionViewHolder -> holder.bind(row as TrackRow)
            is RowViewHolder -> holder.bind(row as PartyRow)
            is RowSectionViewHolder -> holder.bind(row as PostRow)
            is BrowseRowViewHolder -> holder.bind(row as PostRow)
            else -> Unit
        }
        (holder as? BindLifecycle)?.onBind()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Lets a row holder drop per-item state such as its scroll-state key.
        (holder as? BindLifecycle)?.onRecycled()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CellRow>() {
            override fun areItemsTheSame(oldItem: CellRow, newItem: CellRow): Boolean =
                oldItem.id == newItem.id && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: CellRow, newItem: CellRow): Boolean = oldItem == newItem
        }
    }
}
