/*
 * Shows tag cells in a list, diffing updates so that only changed cells rebind, and hands every
 * cell the same click listener.
 */
package category.tags

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorsatra.wplay.core.dto.tag.TagCellModel
import cell2.TagClickListener

class CategoryTagsAdapter(private val itemClickListener: TagClickListener) : ListAdapter<TagCellModel, TagCellViewHolder>(
    object : DiffUtil.ItemCallback<TagCellModel>() {
        override fun areItemsTheSame(oldItem: TagCellModel, newItem: TagCellModel): Boolean {
            // Identity is the apiPath, so two tags sharing a path count as the same item.
            return oldItem.apiPath == newItem.apiPath
        }

        override fun areContentsTheSame(oldItem: TagCellModel, newItem: TagCellModel): Boolean {
            // Only title and apiPath are compared, so a change limited to colors or png does not
            // trigger a rebind.
            return oldItem.title == newItem.title
                    && oldItem.apiPath == newItem.apiPath
        }
    }
) {
    override fun onBindViewHolder(holder: TagCellViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagCellViewHolder {
        return TagCellViewHolder(parent, itemClickListener)
    }
}
