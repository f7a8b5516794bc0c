/*
 * Binds an event banner cell to its view. It sizes the banner from the current screen width and
 * renders the mapped UI data with a click callback. It also registers the view as draggable.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.cell2.CellDragHelper
import app.cell.mapper.toMaltUiData
import app.device4.pixelToDp
import app.malt.binding.AdsBannerCellBinding
import app.passcode.ui.ViewUtil2
import app.theme.ScreenSize
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.Relation

public class AdsBannerCellViewHolder(
    private val binding: AdsBannerCellBinding,
) : CellViewHolder<EventBannerCell>(binding.root) {
    override fun bind(cell: EventBannerCell, onClick: (Relation?) -> Unit) {
        // Only the width matters here: the pixel screen width is converted to dp and the height is
        // passed as 0.
        val screenSize = ScreenSize.calculateFromSize(
            DpSize(
                Dp(pixelToDp(ViewUtil2.getScreenWidthPixels(itemView.context).toFloat(), itemView.context)),
                0.dp
            )
        )

        // The click lambda forwards the cell's relation, which may be null, to the caller's
        // handler.
        binding.root.render(
            cell.toMaltUiData(screenSize),
        ) { onClick(cell.relation) }
        // Dragging uses the same title and relation as the click.
        with(CellDragHelper) {
            binding.root.setDraggableCell(
                view = binding.root,
                title = cell.title,
                relation = cell.relation,
            )
        }
    }

    public companion object {
        public fun create(parent: ViewGroup): AdsBannerCellViewHolder {
            val binding = AdsBannerCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return AdsBannerCellViewHolder(binding)
        }
    }
}
