/*
 * Shows the library's empty-state view in one row. bind passes the given LibraryEmptyState to that
 * view's setContent.
 */
package app.library.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.inject.LibraryEmptyState
import app.binding2.EmptyViewBinding

class EmptyViewHolder(parent: ViewGroup) : LibraryItemViewHolder(
    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val binding = EmptyViewBinding.bind(itemView)

    fun bind(type: LibraryEmptyState) {
        binding.emptyView.setContent(type)
    }
}
