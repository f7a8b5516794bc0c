/*
 * Binds one section row of theater cells by building a new TheaterAdapter on every bind and
 * setting up the header's title, subtitle, image and more or view-all button. Static rows submit
 * their fixed cell list once. LocalSync rows instead collect a flow of cell lists bound to the
 * view tree's lifecycle, and after each commit they restore the saved scroll position. That
 * collection starts right away if the view is attached, restarts on each later attach through a
 * listener that is replaced on every bind, and is cancelled on detach.
 */
package app.cell.viewholder

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.cell.row2.CellRow2
import app.cell.row2.CellType3 as TheaterCellType
import app.cell.userProfileImage
import app.exposure.CellExposureCallback
import scroll.ScrollStateHolder
import app.task.ActionRunnable as CommitTask
import app.theater.CellClickListener
import app.theater.TheaterAdapter
import app.theater.toCellType
import app.theater.toItemType
import app.ui.binding2.RowSectionBinding
import app.ui.common.onThrottleClick
import ui.flow.collectLatestWithLifecycle
import app.volume.MoreClickAction
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.AddTagRelation
import com.lorsatra.domain.cell.entity.relation.PopularListRelation
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.wplay.core.dto.aiocontent.Media
import kotlinx.coroutines.Job

class TheaterRowViewHolder(
    internal val binding: RowSectionBinding,
    internal val itemClickListener: CellClickListener,
    internal val scrollStateHolder: ScrollStateHolder,
    private val onCellExposedCallback: CellExposureCallback
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyOwner {

    /**
     * The running flow collection; each start cancels it first, so a new collection never runs
     * alongside the one it replaces.
     */
    private var cellListJob: Job? = null
    /**
     * Set in bind from the adapter position and exposed as scrollStateKey, so the row at position
     * 3 saves and restores its scroll under "3"; null before the first bind.
     */
    private var positionKey: String? = null
    /**
     * Kept so the next bind can remove it; otherwise listeners from earlier binds would keep
     * restarting collection of an old row's flow.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null

    init {
        with(binding) {
            // Registers the inner list with the scroll state holder once per holder, with this
            // holder supplying the key.
            scrollStateHolder.setupRecyclerView(rowContainer.rowView, this@TheaterRowViewHolder)
            rowContainer.rowView.itemAnimator = null
        }
    }

    override val scrollStateKey: String? get() = positionKey

    fun bind(item: CellRow2) {
        // Read at bind time; RecyclerView.NO_POSITION would give the key "-1".
        positionKey = bindingAdapterPosition.toString()
        // Unchecked cast: a cellType that is not TheaterCellType throws ClassCastException here.
        val itemType = (item.cellType as TheaterCellType).toItemType()
        val cellType = itemType.toCellType()
        val adapter = TheaterAdapter(itemType, itemClickListener, onCellExposedCallback)
        // The index falls back to the adapter position, so a null remyRowIndex at position 4 gives
        // index 4.
        val rowInformation = RowInformation(
            name = item.title.orEmpty(),
            type = item.type,
            index = item.remyRowIndex ?: bindingAdapterPosition,
            remyId = item.remyId,
            remyNarration = item.remyNarration,
        )
        with(binding.rowContainer) {
            this.adapter = adapter
            rowCellType = cellType
            // A null relation shows no button, AddTagRelation or PopularListRelation shows
            // view-all, and any other relation shows more.
            rowButtonType = when (item.relation) {
                null -> MaltSectionHeader.RowButtonType.NONE
                is AddTagRelation, is PopularListRelation -> MaltSectionHeader.RowButtonType.VIEW_ALL
                else -> MaltSectionHeader.RowButtonType.MORE
            }
            if (item.relation != null) {
                moreTextView.onThrottleClick(
                    MoreClickAction(this@TheaterRowViewHolder, item, 11, rowInformation),
                )
            }
        }
        adapter.rowInformation = rowInformation

        val title = item.title
        // A blank title such as "  " hides the header, yet the title is still set to the raw text.
        val hasRowTitle = title.isNullOrBlank().not()
        binding.rowContainer.sectionHeaderView.visibility = if (hasRowTitle) View.VISIBLE else View.GONE
        binding.rowContainer.title = title.orEmpty()
        binding.rowContainer.subtitle = item.subtitle

        // The circle flag comes from the media type; with no profile image the image is cleared so
        // a recycled holder does not keep the previous row's picture.
        item.headerMedia?.thumbnail?.userProfileImage()?.also {
            binding.rowContainer.setImage(it.image, it.type == Media.Type.CIRCLE)
        } ?: run {
            binding.rowContainer.setImage(null)
        }

        // Drops the previous bind's listener before either branch; Static rows register none
        // afterwards.
        attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        attachListener = null
        when (item) {
            is CellRow2.Static -> {
                adapter.submitList(item.cells, CommitTask(this, 22))
                // An empty static list hides the whole row.
                binding.rowContainer.visibility = if (item.cells.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            is CellRow2.LocalSync -> {
                // If the view is already attached, no attach event will come for this bind, so
                // collection must start here.
                if (itemView.isAttachedToWindow) {
                    itemView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        cellListJob?.cancel()
                        cellListJob = item.cellListFlow.collectLatestWithLifecycle(
                            lifecycle = lifecycleOwner.lifecycle,
                        ) { cellList ->
                            adapter.submitList(cellList) {
                                // Scroll is restored only after the list is committed, so the
                                // position is applied to populated content.
                                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
                            }
                        }
                    }
                }
                // Start collecting each time the view is attached, and stop when it leaves
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Stays registered until the next bind, so collection restarts on
                        // every attach.
                        itemView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                            cellListJob?.cancel()
                            cellListJob = item.cellListFlow.collectLatestWithLifecycle(
                                lifecycleOwner.lifecycle,
                            ) { cellList ->
                                adapter.submitList(cellList) {
                                    scrollStateHolder.restoreScrollState(
                                        binding.rowContainer.rowView,
                                        this@TheaterRowViewHolder,
                                    )
                                }
                            }
                        }
                    }

                    // Cancelling on detach stops offscreen rows from submitting lists.
                    override fun onViewDetachedFromWindow(v: View) {
                        cellListJob?.cancel()
                    }
                }.also { attachListener = it })
                // While detached, a job left from an earlier bind is cancelled; the listener
                // starts the new one on attach.
                if (itemView.isAttachedToWindow.not()) {
                    cellListJob?.cancel()
                }
            }
        }
    }
}
