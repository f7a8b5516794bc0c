/*
 * Inflates one menu row per holder. On each bind it shows the item's title and sends a click on
 * the row layout to the shared listener along with that item.
 */
package app.bottommenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MenuBinding
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem
import app.device4.onThrottleClick

class BottomMenuViewHolder(
    parent: ViewGroup,
    internal val clickListener: BottomMenuItemClickListener
) : RecyclerView.ViewHolder(
    MenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val binding = MenuBinding.bind(itemView)

    fun bind(item: BottomMenuDialogItem) {
        binding.menuTitle.setText(item.title)
        // The click handler is set again on every bind, so a recycled row reports the item it
        // currently shows.
        binding.menuLayout.onThrottleClick {
            clickListener.onClickMenuItem(item)
        }
    }
}
