/*
 * Inflates one comment row and fills it from a TvContentComment on each bind. The click listener
 * is set again on every bind, so a recycled holder reports the item it currently shows.
 */
package app.tv.comment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TvContentCommentBinding

class CommentViewHolder(
    parent: ViewGroup,
    val binding: TvContentCommentBinding = TvContentCommentBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    internal val actionOnClick: (TvContentComment) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: TvContentComment) {
        binding.apply {
            title.text = comment.title
            // Shows at most the first 100 characters. minOf keeps substring in range for shorter
            // descriptions.
            description.text = comment.description.substring(0, minOf(comment.description.length, 100))
            // Inactive comments are dimmed to 40% opacity.
            root.alpha = if (comment.isActivate) 1f else .4f
            root.setOnClickListener { actionOnClick(comment) }
        }
    }

    companion object
}
