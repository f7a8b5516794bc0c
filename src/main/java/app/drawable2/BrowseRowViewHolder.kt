/*
 * Renders one titled section of the browse screen: a header with an optional title, subtitle,
 * image and more or view-all button, above a horizontal list of cells. bind maps the row's layout
 * to a row cell type, or hides the section when there is no match. It then builds a fresh
 * BrowseRowAdapter, attaches RowInformation to it, and submits the cells. Horizontal scroll
 * position is saved and restored through ScrollStateHolder, keyed by scrollStateKey. That key is
 * set at the start of each bind and cleared on recycle.
 */
package app.drawable2

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cell.Cell3
import app.cell.row2.CellLayout
import app.cell.row2.PostRow
import app.cell.userProfileImage
import cell3.RelationClickListener
import app.exposure.CellExposureCallback
import scroll.ScrollStateHolder
import app.ui.binding2.RowSectionBinding
import app.ui.common.onThrottleClick
import app.volume.RowMoreClickAction
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.AddTagRelation
import com.lorsatra.domain.cell.entity.relation.PopularListRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.core.dto.aiocontent.Media

class BrowseRowViewHolder(
    val binding: RowSectionBinding,
    val itemClickListener: RelationClickListener,
    val scrollStateHolder: ScrollStateHolder,
    val onCellExposedCallback: CellExposureCallback? = null,
    val onClickRelationAction: ((Relation, RowInformation, CellInformation?) -> Unit)? = null,
    scrollStateKey: ((Int) -> String)? = null,
) : RecyclerView.ViewHolder(binding.root), BindLifecycle, ScrollStateHolder.ScrollStateKeyOwner {
    /**
     * This is the key under which ScrollStateHolder stores this row's scroll offset. It is null
     * while the holder is recycled.
     */
    override var scrollStateKey: String? = null

    // Builds the key for an adapter position; without it the position itself is the key.
    private val scrollStateKeyOf: ((Int) -> String)? = scrollStateKey

    init {
        // The recycler view is registered once, at creation; later binds only change the key this
        // holder reports.
        scrollStateHolder.setupRecyclerView(binding.rowContainer.rowView, this@BrowseRowViewHolder)
        // Item animations are turned off for the inner list.
        binding.rowContainer.rowView.itemAnimator = null
    }

    fun bind(row: PostRow) {
        // For example, with no key function and adapter position 3, the key is "3".
        scrollStateKey = scrollStateKeyOf?.invoke(bindingAdapterPosition) ?: bindingAdapterPosition.toString()

        // Layouts without a matching row cell type are not shown
        val cellType = when (row.cellType) {
            CellLayout.BANNER, CellLayout.LANDSCAPE_VIDEO -> CellType.BANNER
            CellLayout.CIRCLE -> CellType.CIRCLE
            CellLayout.PORTRAIT -> CellType.PORTRAIT
            CellLayout.EXTRA_LARGE_PORTRAIT -> CellType.EXTRA_LARGE_PORTRAIT
            CellLayout.PARTY -> CellType.PARTY
            CellLayout.RANK -> CellType.RANK
            CellLayout.PLAYING -> CellType.RESUME
            CellLayout.SQUARE, CellLayout.SQUARE_LIST -> CellType.SQUARE
            CellLayout.TAG -> CellType.TAG
            CellLayout.LIST_PORTRAIT, CellLayout.LIST_CIRCLE, CellLayout.LIST_SQUARE -> CellType.LIST_ITEMS
            CellLayout.CAROUSEL -> CellType.CARD
            CellLayout.SEARCH_RELATED_HEADER -> CellType.SEARCH_RELATED_HEADER
            else -> null
        } ?: run {
            binding.rowContainer.isGone = true
            return
        }

        // A new adapter is made on every bind. isGridCell keeps its default of false here.
        val adapter = BrowseRowAdapter<Cell3>(
            cellType = row.cellType,
            cellModelClickListener = itemClickListener,
            onCellExposedCallback = onCellExposedCallback,
        )

        binding.rowContainer.apply {
            this.adapter = adapter
            this.rowCellType = cellType
        }

        val rowTitle = row.title
        // The row index falls back to the adapter position when the row has no remyRowIndex of its
        // own.
        val rowInfo = RowInformation(
            rowTitle.orEmpty(),
            row.type,
            row.remyRowIndex ?: bindingAdapterPosition,
            row.remyId,
            row.remyNarration,
        )
        if (row.relation != null) {
            // Tag and popular-list relations get a view-all button; every other relation gets a
            // more button.
            binding.rowContainer.rowButtonType = when (row.relation) {
                is AddTagRelation -> MaltSectionHeader.RowButtonType.VIEW_ALL
                is PopularListRelation -> MaltSectionHeader.RowButtonType.VIEW_ALL
                else -> MaltSectionHeader.RowButtonType.MORE
            }
            // The click listener is set only in this branch. In the NONE branch, moreTextView
            // keeps whatever listener an earlier bind gave it.
            binding.rowContainer.moreTextView.onThrottleClick {
                RowMoreClickAction(itemClickListener, row, rowInformation = rowInfo).run()
            }
        } else {
            binding.rowContainer.rowButtonType = MaltSectionHeader.RowButtonType.NONE
        }
        // This must come before submitList below, because binding cells reads rowInformation.
        adapter.rowInformation = rowInfo

        // A null or blank title hides the whole section header. The title text is still set to an
        // empty string.
        binding.rowContainer.sectionHeaderView.isVisible = !rowTitle.isNullOrBlank()
        binding.rowContainer.title = rowTitle.orEmpty()
        binding.rowContainer.subtitle = row.subtitle

        val thumbnailImage = row.headerMedia?.thumbnail?.userProfileImage()

        // A non-empty relation list of the header media must contain a relation
        fun ensureRelationExist(list: List<Any>): Relation {
            return list.firstNotNullOfOrNull { it as? Relation }
                ?: throw Exception("relation can't found : $list")
        }


        // A null or empty relation list gives no relation and never throws.
        val relation = row.headerMedia?.relations?.takeIf(Collection<*>::isNotEmpty)?.let(::ensureRelationExist)

        if (thumbnailImage != null) {
            binding.rowContainer.setImage(
                imageUrl = thumbnailImage.image,
                isCircleImage = thumbnailImage.type == Media.Type.CIRCLE,
                onClickImage = relation?.let { { onClickRelationAction?.invoke(relation, rowInfo, null) } },
            )
        } else {
            binding.rowContainer.setImage(null)
        }

        // The scroll position is restored in the commit callback, after the diff has been applied,
        // so the saved offset refers to cells that are already in the list.
        adapter.submitList(row.cells) {
            scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
        }
        // An empty cell list hides the row even though its header was set up above.
        binding.rowContainer.isGone = row.cells.isEmpty()
    }

    override fun onBind() {
    }

    override fun onRecycled() {
        // The key is cleared until the next bind assigns a new one.
        scrollStateKey = null
    }
}
