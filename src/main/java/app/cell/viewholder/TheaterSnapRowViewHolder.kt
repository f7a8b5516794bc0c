/*
 * Binds a theater row like the plain row holder, but its inner list can snap one page per fling
 * when the context's shouldSnapBanner check passes. The header button is MORE when the row has a
 * relation and NONE otherwise. Static rows cancel any running collection and submit their cells
 * once. LocalSync rows collect a lifecycle-bound flow of cell lists and restore scroll after each
 * commit, starting on bind if the view is attached and again on every attach through a listener
 * that the next bind removes.
 */
package app.cell.viewholder

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.cell.row2.CellRow2
import app.cell.row2.CellType3 as TheaterCellType
import app.cell.userProfileImage
import app.device4.onThrottleClick
import app.device4.shouldSnapBanner
import app.exposure.CellExposureCallback
import scroll.ScrollStateHolder
import app.task.ActionRunnable as CommitTask
import app.theater.CellClickListener
import app.theater.TheaterAdapter
import app.theater.toCellType
import app.theater.toItemType
import app.ui.binding2.RowSectionBinding
import ui.flow.collectLatestWithLifecycle
import app.volume.MoreClickAction
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import kotlinx.coroutines.Job

class TheaterSnapRowViewHolder(
    internal val binding: RowSectionBinding,
    internal val itemClickListener: CellClickListener,
    internal val scrollStateHolder: ScrollStateHolder,
    private val onCellExposedCallback: CellExposureCallback
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyOwner {

    /**
     * The running flow collection, cancelled before any replacement starts and on every detach.
     */
    private var cellListJob: Job? = null
    private var positionKey: String? = null
    /**
     * Despite its name, it handles both attach and detach, and it is removed at the start of the
     * next bind.
     */
    private var detachListener: View.OnAttachStateChangeListener? = null

    init {
        with(binding) {
            scrollStateHolder.setupRecyclerView(rowContainer.rowView, this@TheaterSnapRowViewHolder)
            rowContainer.rowView.itemAnimator = null
            val context = binding.root.context
            if (context.shouldSnapBanner()) {
                val snapHelper: SnapHelper = PagerSnapHelper()
                with(rowContainer.rowView) {
                    // SnapHelper.attachToRecyclerView throws IllegalStateException if an
                    // OnFlingListener is already set, so it is cleared first.
                    onFlingListener = null
                    snapHelper.attachToRecyclerView(this)
                }
            }
            // Hidden once at creation; bind never sets its visibility directly.
            rowContainer.moreTextView.visibility = View.GONE
        }
    }

    override val scrollStateKey: String? get() = positionKey

    fun bind(item: CellRow2) {
        positionKey = bindingAdapterPosition.toString()
        // Removed before anything else so an earlier row's flow cannot restart on the next attach.
        detachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        val itemType = (item.cellType as TheaterCellType).toItemType()
        val cellType = itemType.toCellType()
        val adapter = TheaterAdapter(itemType, itemClickListener, onCellExposedCallback)
        val rowInformation = RowInformation(
            name = item.title.orEmpty(),
            type = item.type,
            index = item.remyRowIndex ?: bindingAdapterPosition,
            remyId = item.remyId,
            remyNarration = item.remyNarration,
        )
        // Set before the adapter is attached, unlike the plain row holder's order.
        adapter.rowInformation = rowInformation

        with(binding.rowContainer) {
            this.adapter = adapter
            rowCellType = cellType
            // MORE is the default and is switched to NONE below when there is no relation to open.
            rowButtonType = MaltSectionHeader.RowButtonType.MORE
            if (item.relation != null) {
                moreTextView.onThrottleClick(
                    MoreClickAction(this@TheaterSnapRowViewHolder, item, 12, rowInformation),
                )
            } else {
                rowButtonType = MaltSectionHeader.RowButtonType.NONE
            }
        }

        val title = item.title
        val hasRowTitle = title.isNullOrBlank().not()
        binding.rowContainer.sectionHeaderView.visibility = if (hasRowTitle) View.VISIBLE else View.GONE
        binding.rowContainer.title = title.orEmpty()
        binding.rowContainer.subtitle = item.subtitle
        // Clears the image whenever any step yields null, and no circle flag is passed.
        binding.rowContainer.setImage(item.headerMedia?.thumbnail?.userProfileImage()?.image)
        when (item) {
            is CellRow2.Static -> {
                // Stops a collection left from an earlier LocalSync bind so it cannot overwrite
                // this static list.
                cellListJob?.cancel()
                adapter.submitList(item.cells, CommitTask(this, 23))
            }

            is CellRow2.LocalSync -> {
                // Attached views get no attach callback for this bind, so collection starts
                // immediately.
                if (itemView.isAttachedToWindow) {
                    itemView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        cellListJob?.cancel()
                        cellListJob = item.cellListFlow.collectLatestWithLifecycle(
                            lifecycle = lifecycleOwner.lifecycle,
                        ) { cellList ->
                            adapter.submitList(cellList) {
                                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
                            }
                        }
                    }
                }
                // When detached, a stale job from an earlier bind is cancelled and the attach
                // listener below starts a new one.
                if (itemView.isAttachedToWindow.not()) {
                    cellListJob?.cancel()
                }
                // Stop collecting when the view leaves the window and start again when it returns
                detachListener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        itemView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                            cellListJob?.cancel()
                            // Each attach replaces the previous job, so only the newest collection
                            // feeds the adapter.
                            cellListJob = item.cellListFlow.collectLatestWithLifecycle(
                                lifecycleOwner.lifecycle,
                            ) { cellList ->
                                adapter.submitList(cellList) {
                                    scrollStateHolder.restoreScrollState(
                                        binding.rowContainer.rowView,
                                        this@TheaterSnapRowViewHolder,
                                    )
                                }
                            }
                        }
                    }

                    // Stops collection on each detach.
                    override fun onViewDetachedFromWindow(v: View) {
                        cellListJob?.cancel()
                    }
                }.also { itemView.addOnAttachStateChangeListener(it) }
            }
        }
    }
}
