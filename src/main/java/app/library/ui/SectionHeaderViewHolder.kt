/*
 * Binds a section header row. The title is the model's sectionTitle resolved against the view's
 * context. The "more" link's text, visibility and click target come from the model. On every bind,
 * margins are rewritten on the header view, the "more" layout and the whole row, so a reused
 * holder gets the same spacing each time.
 */
package app.library.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.inject.AbstractLibraryItemListener
import app.ui.binding2.ViewMaltSectionHeaderBinding
import app.ui.common.onThrottleClick
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.library.data.LibrarySectionHeader

class SectionHeaderViewHolder(
    parent: ViewGroup,
    val libraryItemClickListener: AbstractLibraryItemListener,
) : LibraryItemViewHolder(
    ViewMaltSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val binding = ViewMaltSectionHeaderBinding.bind(itemView)
    /**
     * Read once from the inflated layout, so a reused holder that last showed the watch text can
     * switch back for other sections.
     */
    private val defaultMoreText: CharSequence = binding.root.moreTextView.text

    fun bind(model: LibrarySectionHeader) {
        binding.root.apply {
            setTitle(model.sectionTitle.get(context))
            // The favorite section is recognized only by matching its resolved title against the
            // favorite title string.
            if (model.sectionTitle.get(context) == resources.getString(R.string.library_favorite_title)) {
                moreTextView.text =
                    resources.getString(R.string.library_goto_watch_text)
            } else {
                moreTextView.text = defaultMoreText
            }
            moreTextView.isVisible = model.moreTextVisible

            moreTextView.onThrottleClick { libraryItemClickListener.onClickShowMore(model.sectionType) }

            sectionHeaderView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                goneStartMargin = 0
            }

            moreTextViewLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(leftMargin, topMargin, 0, bottomMargin)
            }

            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, resources.getDimensionPixelOffset(R.dimen.inset_medium), rightMargin, bottomMargin)
            }
        }
    }
}
