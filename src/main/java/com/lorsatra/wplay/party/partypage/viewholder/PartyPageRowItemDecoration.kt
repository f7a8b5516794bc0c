/*
 * Adds spacing around party page rows based on the view types of neighbouring rows. getItemOffsets
 * resolves the child's adapter position and view type. It gives date separators a bottom gap and
 * adjusts party cells that sit just before a date separator or just after an hour separator.
 */
package com.lorsatra.wplay.party.partypage.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType

class PartyPageRowItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A child with no adapter position gets no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
            ?: return
        // Returns without offsets when no view type is resolved, for example when no adapter is
        // attached.
        val viewType = parent.getItemViewType(position) ?: return
        when (viewType) {
            PartyPageViewType.DATE_SEPARATOR -> {
                outRect.bottom =
                    parent.context.resources.getDimensionPixelOffset(R.dimen.party_page_date_seperator_bottom_margin)
            }

            PartyPageViewType.PARTY_CELL -> {
                // The bounds check keeps the lookahead inside the adapter. With no adapter the
                // count is 0, so no lookahead happens. The added bottom gap is the date section
                // padding minus the party grid row offset.
                if (position + 1 < (parent.adapter?.itemCount ?: 0) && parent.getItemViewType(position + 1) == PartyPageViewType.DATE_SEPARATOR) {
                    outRect.bottom = outRect.bottom +
                        parent.context.resources.getDimensionPixelOffset(R.dimen.party_page_reserved_row_date_section_bottom_padding) -
                        parent.context.resources.getDimensionPixelOffset(CellType.PARTY.gridRowOffset)
                }
                if (position > 0 && parent.getItemViewType(position - 1) == PartyPageViewType.HOUR_SEPARATOR) {
                    val timelineBadgeSize =
                        parent.context.resources.getDimensionPixelOffset(R.dimen.party_page_timeline_badge_size)
                    val timelineEndMargin =
                        parent.context.resources.getDimensionPixelOffset(R.dimen.party_page_timeline_end_margin)
                    // This negative left inset extends the cell leftward by the badge size plus
                    // the end margin. For example, a 24 px badge and an 8 px margin give left =
                    // -32.
                    outRect.left = outRect.left - (timelineBadgeSize + timelineEndMargin)
                }
            }

            else -> {}
        }
    }
}
