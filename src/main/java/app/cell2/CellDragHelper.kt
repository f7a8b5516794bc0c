/*
 * Makes a cell view draggable when drag-and-drop is available, carrying a localized message built
 * from the cell title and the relation's share URL. The receiver overload only forwards its
 * arguments, with the receiver as the long-clicked view.
 */
package app.cell2

import android.view.View
import app.ui.common.DragDropHelper
import com.lorsatra.wplay.R.string
import com.lorsatra.domain.cell.entity.relation.Relation

object CellDragHelper {
    fun setDraggableCell(
        viewToLongClick: View,
        viewToDrag: View = viewToLongClick,
        title: String,
        relation: Relation,
    ) {
        viewToLongClick.context.run {
            if (!DragDropHelper.isDragDropAvailable(this)) return
            // A relation with no share URL leaves the view undraggable, because the early return
            // skips setDraggable entirely.
            val shareUrl = relation.toShareUrl(this, "drag_and_drop") ?: return
            val content = getString(
                string.drag_and_drop_cell_message,
                title,
                shareUrl,
            )
            DragDropHelper.setDraggable(viewToLongClick, viewToDrag, content)
        }
    }

    /**
     * The same, in the receiver form the cell holders use inside with(CellDragHelper): the
     * receiver is the view that is long-clicked.
     */
    @JvmName("setDraggableCellOnReceiver")
    fun View.setDraggableCell(view: View, title: String, relation: Relation) =
        setDraggableCell(this, view, title, relation)
}
