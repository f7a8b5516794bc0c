/*
 * Shows one home row: a title, an optional summary strip, a show-all button and a nested list of
 * cells fed by a new BrowseRowAdapter on each bind. The holder hands its nested list to
 * ScrollStateHolder once, at construction, and acts as its key owner. The key is the adapter
 * position while bound and is cleared on recycle. bind sets up the whole row, while update only
 * resubmits cells to the adapter that bind installed, so bind must run first.
 */
package home.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drawable2.BindLifecycle as BindableHolder
import app.drawable2.BrowseRowAdapter
import app.cell.row2.CellLayout
import app.cell.row2.PartyRow
import app.exposure.CellExposureCallback
import app.malt.binding.PartyRowBinding
import scroll.ScrollStateHolder
import app.device4.onThrottleClick
import app.cell.Cell3
import cell3.RelationClickListener
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.wplay.core.dto.aiocontent.cell.post.BasePostCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.malt_android.component.row.CellType
import ui.flow.loadApng
import ui.row.RowCellTypeSpacer

class RowViewHolder(parent: ViewGroup, internal val itemClickListener: RelationClickListener, val scrollStateHolder: ScrollStateHolder, private val onCellExposedCallback: CellExposureCallback? = null) : RecyclerView.ViewHolder(PartyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root), ScrollStateHolder.ScrollStateKeyOwner,
  BindableHolder {

  /**
   * Binds to the itemView the superclass already holds instead of inflating again, so binding and
   * the holder share the same views.
   */
  val binding: PartyRowBinding = PartyRowBinding.bind(itemView)
  override var scrollStateKey: String? = null

  init {
    scrollStateHolder.setupRecyclerView(binding.rvCell, this)
    // With no item animator, resubmitted cell lists change in place without animation.
    binding.rvCell.itemAnimator = null
  }

  override fun onBind() {
  }

  override fun onRecycled() {
    scrollStateKey = null
  }

  fun bind(row: PartyRow) {
    // The key is the position as text, for example "3", so whichever holder instance binds
    // position 3 uses the same key.
    scrollStateKey = bindingAdapterPosition.toString()

    // A layout with no case here makes bind return before the adapter, title or listeners are set,
    // so the views keep what the previous row showed.
    val cellType = when (row.cellType) {
      CellLayout.SQUARE, CellLayout.SQUARE_LIST -> CellType.SQUARE
      CellLayout.SEARCH_RELATED_HEADER -> CellType.SEARCH_RELATED_HEADER
      CellLayout.LANDSCAPE_VIDEO, CellLayout.BANNER -> CellType.BANNER
      CellLayout.PORTRAIT -> CellType.PORTRAIT
      CellLayout.PARTY -> CellType.PARTY
      CellLayout.EXTRA_LARGE_PORTRAIT -> CellType.EXTRA_LARGE_PORTRAIT
      CellLayout.PLAYING -> CellType.RESUME
      CellLayout.CIRCLE -> CellType.CIRCLE
      CellLayout.CAROUSEL -> CellType.CARD
      CellLayout.LIST_PORTRAIT, CellLayout.LIST_CIRCLE, CellLayout.LIST_SQUARE -> CellType.LIST_ITEMS
      CellLayout.RANK -> CellType.RANK
      CellLayout.TAG -> CellType.TAG
      else -> return
    }

    // A fresh adapter per bind, so no cells from a previously bound row remain in it.
    val adapter = BrowseRowAdapter<Cell3>(
      row.cellType, itemClickListener,
      onCellExposedCallback = onCellExposedCallback,
    )

    val cellSpacer = RowCellTypeSpacer()

    binding.rvCell.adapter = adapter
    // The spacer is chosen from the mapped CellType, for example BANNER for both LANDSCAPE_VIDEO
    // and BANNER layouts.
    cellSpacer.setRowCellType(binding.rvCell, cellType)

    // When remyRowIndex is null, the adapter position stands in; a row at position 2 then reports
    // index 2.
    val rowInformation = RowInformation(
      row.title.orEmpty(),
      row.type,
      row.remyRowIndex ?: bindingAdapterPosition,
      row.remyId,
      row.remyNarration,
    )

    binding.showAll.onThrottleClick {
      // Show all is reported as a "more" click with an empty relation code; the row information
      // tells listeners which row it was.
      itemClickListener.onClick(PartyMoreRelation(""), rowInformation, null)
    }

    // The same RowInformation instance is used by the show-all click and by the adapter's cells.
    adapter.rowInformation = rowInformation

    binding.title.text = row.title

    binding.summary.run {
      // With no summary, the info area is set to GONE so it takes no space. Otherwise both
      // messages and the icon are filled and the area is shown.
      row.summary?.let {
        message1.text = it.message1
        message2.text = it.message2
        icon.loadApng(it.icon)

        infoArea.visibility = View.VISIBLE
      } ?: run {
        infoArea.visibility = View.GONE
      }
    }

    // Restores the saved scroll position once the new cells are applied
    adapter.submitList(row.cells) {
      scrollStateHolder.restoreScrollState(binding.rvCell, this)
    }
  }

  fun update(row: PartyRow) {
    (binding.rvCell.adapter as BrowseRowAdapter<Cell3>).submitList(row.cells) {
      scrollStateHolder.restoreScrollState(binding.rvCell, this)
    }
  }
}
