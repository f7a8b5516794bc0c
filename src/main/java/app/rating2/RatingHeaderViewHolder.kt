/*
 * Holder for header rows: it styles the title once when created and replaces only the title text
 * on each bind.
 */
package app.rating2

import com.lorsatra.wplay.R
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TitleBinding
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils

class RatingHeaderViewHolder(parent: ViewGroup) : BaseViewHolder(TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    private val binding = TitleBinding.bind(itemView)

    /**
     * The rounded, outlined background does not depend on the bound item, so it is built once per
     * holder; the 4 dp radius and 1 dp stroke are converted to pixels, and the stroke width is
     * truncated to an int.
     */
    init {
        binding.title.background = GradientDrawable().apply {
            setColor(AppResourceUtils.getColor(itemView.context, R.color.rating_header_background))
            cornerRadius = DimensionUtils.getDp(4)
            setStroke(DimensionUtils.getDp(1).toInt(), AppResourceUtils.getColor(itemView.context, R.color.rating_header_stroke))
        }
    }

    fun bind(item: RatingHeader) {
        // FormatString needs the view's context to produce the displayed text.
        binding.title.text = item.title.get(itemView.context)
    }
}
