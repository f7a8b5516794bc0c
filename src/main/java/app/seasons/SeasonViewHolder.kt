/*
 * Inflates one season row and binds a SeasonItem to it. The row shows the season's display number,
 * coloured by whether it is the current season, and hands the item to the shared click callback
 * when tapped.
 */
package app.seasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SeasonNameBinding
import com.lorsatra.wplay.R

class SeasonViewHolder(
    parent: ViewGroup,
    internal val itemClick: (SeasonItem) -> Unit,
    private val binding: SeasonNameBinding =
        SeasonNameBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false,
        ),
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SeasonItem) {
        with(binding) {
            seasonName.text = item.content.displayNumber
            // Holders are recycled, so both branches set a colour; a reused row never keeps the
            // previous item's highlight.
            seasonName.setTextColor(
                if (item.isCurrentSeason) {
                    ContextCompat.getColor(root.context, R.color.wp_red)
                } else {
                    ContextCompat.getColor(root.context, R.color.wp_system_black)
                },
            )

            // The listener is replaced on every bind so that it captures the item currently shown.
            root.setOnClickListener { itemClick(item) }
        }
    }
}
