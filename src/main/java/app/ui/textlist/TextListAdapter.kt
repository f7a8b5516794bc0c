/*
 * Shows a list of strings in a RecyclerView and marks the selected one with bold text, the primary
 * colour and a visible check view. Callers replace the whole list through submitList. DiffUtil
 * then matches rows by text and rebinds a row only when its text or selected flag changes. Tapping
 * a row reports that row's position to the click listener given to the constructor.
 */
package app.ui.textlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckItemBinding
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.R

class TextListAdapter(private val clickListener: (Int) -> Unit) :
    ListAdapter<TextListAdapter.SelectableText, TextListAdapter.TextListViewHolder>(
        object : DiffUtil.ItemCallback<SelectableText>() {
            /**
             * Rows count as the same item only when their text is equal, so two entries with equal
             * text are treated as one identity.
             */
            override fun areItemsTheSame(oldItem: SelectableText, newItem: SelectableText) =
                oldItem.text == newItem.text

            /**
             * The data class equality compares both text and selected, so a change in selection
             * alone rebinds the row.
             */
            override fun areContentsTheSame(oldItem: SelectableText, newItem: SelectableText) =
                oldItem == newItem
        }
    ) {
    // The click passes the position the row was bound at, which is its index in the submitted
    // list.
    override fun onBindViewHolder(
        holder: TextListViewHolder,
        position: Int
    ) = holder.bind(getItem(position)) {
        clickListener(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = TextListViewHolder(parent)

    data class SelectableText(val text: String, val selected: Boolean)

    class TextListViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        CheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    ) {
        // Binds to the root view that the constructor has already inflated, rather than inflating
        // a second layout.
        private val binding = CheckItemBinding.bind(itemView)

        fun bind(selectableText: SelectableText, clickListener: () -> Unit) {
            with(binding) {
                root.setOnClickListener { clickListener() }
                text.text = selectableText.text
                // The text appearance is applied before the colour, because a style can carry its
                // own text colour and would otherwise replace the one set here.
                if (selectableText.selected) {
                    TextViewCompat.setTextAppearance(text, R.style.b1_b_bold)
                    text.setTextColor(ContextCompat.getColor(root.context, R.color.primary_100))
                } else {
                    TextViewCompat.setTextAppearance(text, R.style.b1_b)
                    text.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.font_caption_60
                        )
                    )
                }
                // The check view is shown only for the selected row and hidden again when a
                // recycled view is rebound to an unselected one.
                check.isVisible = selectableText.selected
            }
        }
    }
}
