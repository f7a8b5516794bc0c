/*
 * Shows wish images as carousel cells where only the last cell is a checkable, clickable cell, and
 * the adapter itself holds the check state. Each bind passes the URL, whether the row is last, and
 * the state; toggling rebinds only the last row.
 */
package app.callbacks3

import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import webtoon.WebtoonCarouselCell

class WebtoonWishAdapter(private val onClick: () -> Unit) :
    ListAdapter<String, WebtoonWishViewHolder>(
        object : DiffUtil.ItemCallback<String>() {
            /**
             * Both checks return false, so every submitList treats all items as new and rebinds
             * each row.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = false
            override fun areContentsTheSame(oldItem: String, newItem: String) = false
        }
    ), Checkable {
    // With 3 items, for example, positions 0 and 1 get type 0 and position 2 gets TYPE_NEXT.
    override fun getItemViewType(position: Int) = if (position + 1 == itemCount) 1 else 0
    private var checked = false

    override fun onBindViewHolder(holder: WebtoonWishViewHolder, position: Int) {
        holder.bind(getItem(position), position + 1 == itemCount, isChecked())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_NEXT -> WebtoonWishViewHolder(
            WebtoonCarouselCell(parent.context), onClick
        )
        0 -> WebtoonWishViewHolder(
            WebtoonCarouselCell(parent.context), onClick
        )
        else -> throw IllegalStateException()
    }

    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        notifyItemChanged(itemCount - 1)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    companion object {
        private const val TYPE_NEXT = 1
    }
}
