/*
 * Renders a summary header row inside a RecyclerView, made of two text views and an animated icon.
 * The constructor inflates the layout, and the init block then resets its outer margins and
 * rewires its constraints: message1 and message2 each end at the parent's end, and the icon sits
 * packed just before message2. bind later fills the two texts and the icon from a Summary.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.DimensionUtils.getDp
import com.lorsatra.domain.cell.entity.row.Summary
import com.lorsatra.wplay.party.PartyResourceIds
import app.malt.binding.SummaryBinding
import ui.flow.loadApng

internal class PartyHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    SummaryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).root,
) {
    private val binding = SummaryBinding.bind(itemView)

    init {
        with(binding.root) {
            // The cast to MarginLayoutParams relies on the params that inflating against the
            // parent produced, and assigning them back to layoutParams makes the new margins take
            // effect.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = getDp(12).toInt()
                bottomMargin = getDp(30).toInt()
                context.resources.getDimensionPixelOffset(PartyResourceIds.dimen.row_section_side_padding).also {
                    marginStart = it
                    marginEnd = it
                }
            }
        }

        with(binding.message1) {
            // This cast and the two below need message1, icon and message2 to be direct children
            // of a ConstraintLayout; otherwise they throw ClassCastException.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        with(binding.icon) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = binding.message2.id
                // Packed style only applies if icon heads its horizontal chain, in which case it
                // and message2 are pulled together.
                horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            }
        }

        with(binding.message2) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    fun bind(summary: Summary) {
        with(binding) {
            message1.text = summary.message1
            message2.text = summary.message2
            icon.loadApng(summary.icon)
        }
    }
}
