/*
 * Feeds lists of BottomMenuDialogItem into a RecyclerView. Each holder is built with the one
 * listener given here, and binding hands the item at a position to its holder, which sends clicks
 * on that row back to this listener.
 */
package app.bottommenu

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem

class BottomMenuAdapter(
    private val clickListener: BottomMenuItemClickListener
) : ListAdapter<BottomMenuDialogItem, BottomMenuViewHolder>(object : DiffUtil.ItemCallback<BottomMenuDialogItem>() {
    override fun areItemsTheSame(oldItem: BottomMenuDialogItem, newItem: BottomMenuDialogItem): Boolean = true
    override fun areContentsTheSame(oldItem: BottomMenuDialogItem, newItem: BottomMenuDialogItem): Boolean = true
}) {
    // viewType is not used, so every row gets the same holder and layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomMenuViewHolder {
        return BottomMenuViewHolder(parent, clickListener)
    }

    override fun onBindViewHolder(holder: BottomMenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
