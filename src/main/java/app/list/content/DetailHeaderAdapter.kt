/*
 * Shows list detail headers in a RecyclerView, handing the same PlaylistActionListener to every
 * header holder it creates. Diffing uses the model's own areItemsTheSame and areContentsTheSame,
 * so a new submitted list rebinds only the headers those checks report as changed.
 */
package app.list.content

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import ui.callbacks.PlaylistActionListener

internal class DetailHeaderAdapter(
    val headerClickListener: PlaylistActionListener,
) : ListAdapter<ListDetailModel, DetailHeaderViewHolder>(object : DiffUtil.ItemCallback<ListDetailModel>() {
    override fun areItemsTheSame(oldItem: ListDetailModel, newItem: ListDetailModel): Boolean = oldItem.areItemsTheSame(newItem)
    override fun areContentsTheSame(oldItem: ListDetailModel, newItem: ListDetailModel): Boolean = oldItem.areContentsTheSame(newItem)
}) {
    // There is only one holder kind, so viewType is ignored.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailHeaderViewHolder {
        return DetailHeaderViewHolder(parent, headerClickListener = headerClickListener)
    }

    override fun onBindViewHolder(
        holder: DetailHeaderViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position)!!)
    }
}
