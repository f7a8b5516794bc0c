/*
 * Holder for divider rows whose line is hidden when the row is at the top of the list.
 */
package app.rating2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding2.DividerBinding

class DividerViewHolder(parent: ViewGroup) : BaseViewHolder(DividerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    private val binding = DividerBinding.bind(itemView)

    fun bind() {
        // absoluteAdapterPosition is 0 for the first row, so its divider is hidden, and any later
        // position shows it.
        binding.divider.isVisible = absoluteAdapterPosition > 0
    }
}
