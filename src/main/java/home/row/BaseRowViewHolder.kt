/*
 * Base view holder for rows. It builds a RowInformation from a track or post row, using an empty
 * name when the title is null and the adapter position when the row has no index.
 */
package home.row

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cell.row2.CellRow
import app.cell.row2.PostRow
import app.cell.row2.TrackRow
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

abstract class BaseRowViewHolder<T: CellRow>(view: View) : RecyclerView.ViewHolder(view) {
    fun getRowInfo(row: T): RowInformation {
        // Only TrackRow and PostRow are handled here, and any other row type throws before any
        // information is built.
        val title = when (row) {
            is TrackRow -> row.title
            is PostRow -> row.title
            else -> throw Exception("not support type")
        } ?: ""

        return RowInformation(
            name = title,
            type = row.type,
            index = row.remyRowIndex ?: bindingAdapterPosition,
            remyId = row.remyId,
            remyNarration = row.remyNarration
        )
    }

    abstract fun bind(row: T)
}
