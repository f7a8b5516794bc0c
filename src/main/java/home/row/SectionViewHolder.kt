/*
 * Shows a TrackRow as a vertical list of text cells under a visible section header, with the more
 * link hidden. The cell type, layout manager and animator are fixed once in init. Each bind
 * creates a new BrowseCellAdapter, attaches it and the title, then submits the row's cells.
 */
package home.row

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.browse.BrowseCellAdapter
import app.cell.row2.TrackRow
import app.exposure.CellExposureCallback
import app.ui.binding2.RowSectionBinding
import cell3.RelationClickListener
import com.lorsatra.malt_android.component.row.CellType

class SectionViewHolder(val binding: RowSectionBinding, val itemClickListener: RelationClickListener, private val onCellExposedCallback: CellExposureCallback) :
  BaseRowViewHolder<TrackRow>(binding.root) {

  init {
    binding.rowContainer.run {
      rowCellType = CellType.TEXT
      setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

      moreTextView.visibility = View.GONE
      rowView.itemAnimator = null
    }
  }

  override fun bind(row: TrackRow) {
    val adapter = BrowseCellAdapter(row.cellType, itemClickListener, onCellExposedCallback)

    binding.rowContainer.run {
      this.adapter = adapter
      sectionHeaderView.visibility = View.VISIBLE
      title = row.title
    }

    // The row information from the base holder is attached before the cells are submitted.
    adapter.rowInformation = getRowInfo(row)
    adapter.submitList(row.cells)
  }
}
