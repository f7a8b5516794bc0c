/*
 * Base view holder for every cell type: it fixes the cell type T and its single bind entry point.
 */
package cell3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cell.Cell3
import com.lorsatra.domain.cell.entity.relation.Relation

public abstract class CellViewHolder<T : Cell3>(
    view: View,
) : RecyclerView.ViewHolder(view) {

    public abstract fun bind(cell: T, onClick: (Relation?) -> Unit)
}
