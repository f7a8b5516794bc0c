/*
 * Shows CharSequence values in a RecyclerView as caption-styled MaltTextViews in the secondary
 * text colour, with tappable link spans. Each bind hands the position and view to the onBind
 * callback before styling the view and setting its text.
 */
package app.ui.section

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import com.lorsatra.wplay.R.style
import com.lorsatra.malt_android.typography.MaltTextView

class MetaTextAdapter(
    private val onBind: (index: Int, view: View) -> Unit = {_, _ -> },
) : ListAdapter<CharSequence, MetaTextAdapter.DotTextViewHolder>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DotTextViewHolder =
        DotTextViewHolder(
            MaltTextView(
                parent.context,
                null,
                style.Typography_WatchaBaseline_Caption12_Regular,
            ),
        )

    override fun onBindViewHolder(
        holder: DotTextViewHolder,
        position: Int,
    ) {
        // Because the callback runs first, any text colour it sets is replaced by the next line.
        onBind(position, holder.textView)
        holder.textView.setTextColor(ContextCompat.getColor(holder.textView.context, ColorRes.malt_secondaryText))
        // Makes ClickableSpan regions in the text respond to taps.
        holder.textView.movementMethod = LinkMovementMethod.getInstance()
        holder.textView.text = getItem(position)
    }

    class DotTextViewHolder(
        val textView: MaltTextView,
    ) : RecyclerView.ViewHolder(textView)

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<CharSequence>() {
                // Every old and new pair counts as the same item, so DiffUtil relies on
                // areContentsTheSame, which is equals on the CharSequence, to find changes.
                override fun areItemsTheSame(
                    oldItem: CharSequence,
                    newItem: CharSequence,
                ): Boolean = true

                override fun areContentsTheSame(
                    oldItem: CharSequence,
                    newItem: CharSequence,
                ): Boolean = oldItem == newItem
            }
    }
}
