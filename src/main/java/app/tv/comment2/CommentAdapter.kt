/*
 * Adapts a list of TvContentComment items for a RecyclerView, building each row with a
 * CommentViewHolder that forwards clicks to actionOnClick. The adapter changes the mutable
 * isActivate and isForceFocus flags on items of currentList in place, then calls notifyItemChanged
 * so that rebinding shows the new state. DiffCallback compares only title and description, so
 * these flag changes never make two items differ.
 */
package app.tv.comment2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class CommentAdapter(private val actionOnClick: (TvContentComment) -> Unit) :
    ListAdapter<TvContentComment, CommentViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(parent = parent, actionOnClick = actionOnClick)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The focus request happens once: the flag is cleared after the request, so a later rebind
        // of the same item does not take focus again.
        if (item.isForceFocus) {
            holder.itemView.requestFocus()
            item.isForceFocus = false
        }
    }


     fun deactivateComment(position: Int) {
        getItem(position).isActivate = false
        notifyItemChanged(position)
    }

    // Shifts the active window of comments when the selection moves from lastSelectedPosition to position.
    fun deactivateComments(position: Int, lastSelectedPosition: Int) {
        if (itemCount > VISIBLE_COMMENT_COUNT) {
            when {
                position > lastSelectedPosition -> if (lastSelectedPosition + 2 <= currentList.lastIndex) {
                    getItem(lastSelectedPosition + 2).isActivate = true
                    notifyItemChanged(lastSelectedPosition + 2)
                }
                lastSelectedPosition - 2 >= 0 -> {
                    getItem(lastSelectedPosition - 2).isActivate = true
                    notifyItemChanged(lastSelectedPosition - 2)
                }
            }
            if (position + 2 < currentList.lastIndex) {
                getItem(position + 2).isActivate = false
                notifyItemChanged(position + 2)
            }

            if (position - 2 > 0) {
                getItem(position - 2).isActivate = false
                notifyItemChanged(position - 2)
            }
        }
    }



    private class DiffCallback : DiffUtil.ItemCallback<TvContentComment>() {
        /**
         * Two comments with the same title and description count as the same item and as
         * unchanged.
         */
        override fun areItemsTheSame(oldItem: TvContentComment, newItem: TvContentComment): Boolean =
            oldItem.title == newItem.title && oldItem.description == newItem.description

        override fun areContentsTheSame(oldItem: TvContentComment, newItem: TvContentComment): Boolean =
            oldItem.title == newItem.title && oldItem.description == newItem.description
    }


    companion object {
        const val VISIBLE_COMMENT_COUNT = 5
    }
}
