/*
 * Binds a post row to a section with a header and a horizontal list of cells. The header has a
 * title, a subtitle, an optional image and a more or info button. Each bind installs a new adapter
 * for the cells. The holder owns a scroll state key taken from its adapter position, so the scroll
 * state holder can save and restore each row's horizontal offset. The key is cleared when the
 * holder is recycled.
 */
package home.row

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import app.cell.Cell3
import app.cell.userProfileImage
import app.cell.row2.CellLayout
import app.cell.row2.PostRow
import cell3.RelationClickListener
import app.device4.shouldSnapBanner
import app.drawable2.BrowseRowAdapter
import app.drawable2.BindLifecycle
import app.exposure.CellExposureCallback
import scroll.ScrollStateHolder
import app.ui.binding2.RowSectionBinding
import app.ui.common.onThrottleClick
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.core.dto.aiocontent.Media

class RowSectionViewHolder(
    private val binding: RowSectionBinding,
    internal val itemClickListener: RelationClickListener,
    private val scrollStateHolder: ScrollStateHolder,
    private val onCellExposedCallback: CellExposureCallback,
) : BaseRowViewHolder<PostRow>(binding.root), ScrollStateHolder.ScrollStateKeyOwner, BindLifecycle {
    override var scrollStateKey: String? = null

    init {
        // Registers the nested list with the scroll state holder once per holder, with this holder
        // as the key owner.
        scrollStateHolder.setupRecyclerView(binding.rowContainer.rowView, this)
        binding.rowContainer.rowView.apply {
            itemAnimator = null
            val context = binding.root.context
            if (context.shouldSnapBanner()) {
                val snapHelper = PagerSnapHelper()
                // The existing fling listener is cleared first, because attaching a
                // PagerSnapHelper to a list that already has one throws.
                onFlingListener = null
                snapHelper.attachToRecyclerView(this)
            }
        }
        binding.rowContainer.moreTextView.visibility = View.GONE
    }

    override fun onBind() {}

    override fun onRecycled() {
        // Clearing the key stops a recycled holder from saving scroll state under its old
        // position.
        scrollStateKey = null
    }

    override fun bind(row: PostRow) {
        // Example: a row at adapter position 3 saves and restores its scroll under the key "3".
        scrollStateKey = bindingAdapterPosition.toString()

        // Only banner, carousel and ads banner layouts are accepted, and any other layout throws
        // before the view is touched.
        val type = when (row.cellType) {
            CellLayout.BANNER -> CellType.BANNER
            CellLayout.CAROUSEL -> CellType.CARD
            CellLayout.ADS_BANNER -> CellType.ADS_BANNER
            else -> throw Exception("unknown type")
        }

        // A new adapter per bind means cells from the previous row are never carried over.
        val adapter = BrowseRowAdapter<Cell3>(row.cellType, itemClickListener, onCellExposedCallback = onCellExposedCallback)

        with(binding.rowContainer) {
            this.adapter = adapter
            rowCellType = type
            val rowInfo = getRowInfo(row)
            adapter.rowInformation = rowInfo
            val hasRelation = row.relation != null

            // Carousel rows get an info button and other rows get a more button. The check below
            // then removes the button when the row has no relation.
            if (row.cellType == CellLayout.CAROUSEL) {
                rowButtonType = MaltSectionHeader.RowButtonType.INFO
            } else {
                rowButtonType = MaltSectionHeader.RowButtonType.MORE
            }

            if (hasRelation) {
                moreTextView.onThrottleClick {
                    row.relation?.let { relation ->
                        itemClickListener.onClick(relation, rowInfo, null)
                    }
                }
            } else {
                rowButtonType = MaltSectionHeader.RowButtonType.NONE
            }

            val title = row.title
            // A null or blank title hides the header, and a null title is shown as empty text.
            sectionHeaderView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            this.title = title ?: ""
            subtitle = row.subtitle

            val image = row.headerMedia?.thumbnail?.let { cellThumbnail ->
                cellThumbnail.userProfileImage()
            }

            // An empty relation list becomes null, which leaves the header image without a click
            // handler. A non-empty list with no Relation throws.
            val relations = row.headerMedia?.relations
                ?.ifEmpty { null }
                ?.let {
                    it.firstOrNull { relation -> relation is Relation }
                        ?: throw Exception("relation can't found : $it")
                }
            if (image != null) {
                setImage(
                    imageUrl = image.image,
                    isCircleImage = image.type == Media.Type.CIRCLE,
                    onClickImage = relations?.let { relation ->
                        { itemClickListener.onClick(relation, rowInfo, null) }
                    },
                )
            } else {
                setImage(null)
            }

            // Scroll restoration runs only after the list update is committed, so the saved offset
            // applies to the new cells.
            adapter.submitList(row.cells) {
                scrollStateHolder.restoreScrollState(this@RowSectionViewHolder.binding.rowContainer.rowView, this@RowSectionViewHolder)
            }
        }
    }
}
