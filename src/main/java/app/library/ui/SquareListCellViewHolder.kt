/*
 * Holds one square list cell inside a section row. bind hands the model's state to the cell view's
 * render and sets an onThrottleClick handler. That handler passes the model and null to the
 * controller.
 */
package app.library.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.malt.binding.SquareListCellBinding
import app.ui.common.onThrottleClick
import cell2.SetProfilePasscodeEventController
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel

class SquareListCellViewHolder(
    parent: ViewGroup,
    val libraryItemClickListener: SetProfilePasscodeEventController,
) : LibraryItemViewHolder(
    SquareListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val binding = SquareListCellBinding.bind(itemView)

    fun bind(model: LibrarySquareListCellModel) {
        binding.root.apply {
            render(model.state)
            onThrottleClick { libraryItemClickListener.onClick(model, null) }
        }
    }
}
