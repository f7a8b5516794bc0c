/*
 * A list page header that reuses the content page header's layout but hides its poster, progress
 * and badge views and shows a square list cell in the poster's place. The init block sets that
 * visibility once, and render then fills the title, meta text, badge, description and button from
 * a State. The description's show-more decision is posted to the description view so that it reads
 * the text layout after render has set the text.
 */
package com.lorsatra.malt_android.component.header

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View

import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.component.cell.MaltSquareListCell

class MaltListPageHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaltContentPageHeader(context, attrs, defStyleAttr) {

    /**
     * Inputs for one render call; a null badge shows no badge, and a blank description hides the
     * description block.
     */
    data class State(
        val title: String,
        val badge: String?,
        val meta: SpannableStringBuilder,
        val userProfileImage: String?,
        val squareImage: String?,
        val gridImages: List<MaltSquareListCell.Image>?,
        val hideButton: Boolean,
        val description: String
    )

    init {
        posterView.visibility = View.GONE
        progressView.visibility = View.GONE
        ageBadgeView.visibility = View.GONE
        videoBadgeView.visibility = View.GONE
        audioBadgeView.visibility = View.GONE
        badgeComponent.visibility = View.GONE
        listPosterView.visibility = View.VISIBLE
    }

    fun render(state: State) {
        with(listPosterView) {
            syncListPageHeader()
            // The cell gets an empty title and null subtitle, and its own title and subtitle views
            // are hidden right after, so only the header's titleView shows the title.
            render(
                MaltSquareListCell.State(
                    "",
                    null,
                    state.userProfileImage,
                    state.squareImage,
                    state.gridImages
                )
            )
            binding.tvSquareCellTitle.visibility = View.GONE
            binding.tvSquareCellSubtitle.visibility = View.GONE
        }
        titleView.text = state.title
        setMetaText(listOf(state.meta), false)
        // A null badge gives an empty list, so no badge is passed; otherwise the list holds
        // exactly one badge with one text entry.
        setHeaderBadges(
            listOfNotNull(
                state.badge?.let { badge ->
                    MaltCellBadge.BadgeData(
                        listOf(
                            MaltCellBadge.BadgeData.BadgeText(badge, null)
                        ),
                        null
                    )
                }
            )
        )
        descriptionView.text = state.description
        // isNotBlank treats whitespace-only text like empty text, so a description of "  " hides
        // both the text and its container.
        descriptionView.visibility = if (state.description.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        descriptionComponent.visibility = if (state.description.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Posting defers the check until the view has laid out the new text; if the layout is
        // still null, setDescriptionClickable returns without changing anything.
        descriptionView.post {
            setDescriptionClickable()
        }

        buttonWithProgressLayout.visibility = if (state.hideButton) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * When the laid-out description is cut off (its last line ellipsized), the show-more view
     * appears and a tap on the description block opens the full text; otherwise neither is offered.
     */
    private fun setDescriptionClickable() {
        val layout = descriptionView.layout ?: return
        // A layout with zero lines counts as not cut; otherwise only the last line's ellipsis
        // count decides.
        val isCut = layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
        showMoreView.visibility = if (isCut) View.VISIBLE else View.GONE
        if (isCut) {
            // The tap lifts the line limit, hides show-more and removes its own listener, so the
            // expansion happens only once.
            descriptionComponent.setOnClickListener {
                descriptionView.maxLines = Int.MAX_VALUE
                showMoreView.visibility = View.GONE
                descriptionComponent.setOnClickListener(null)
                descriptionComponent.isClickable = false
            }
        } else {
            descriptionComponent.setOnClickListener(null)
            descriptionComponent.isClickable = false
        }
    }
}
