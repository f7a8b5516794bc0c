/*
 * Wraps an inflated comment layout in a ConstraintLayout and exposes its badge, rating, name,
 * thumbnail and show-more views, while the comment text view stays private behind setComment.
 * Construction turns off dragging on the rating badge and replaces only the vertical padding.
 * setComment sets the text and then, after a posted layout pass, shows the show-more row only if
 * the last displayed line is ellipsized. The companion helper runs the same check for any cell.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding2.CommentCellBinding
import com.lorsatra.wplay.R.dimen
import com.lorsatra.malt_android.component.badge.MaltRatingBadge
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView

class MaltCommentCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to the cell itself, so every getter
     * below reads from this one view tree.
     */
    private val binding = CommentCellBinding.inflate(LayoutInflater.from(context), this)
    val badge: MaltTextView
        get() = binding.maltCommentCellWishBadge

    val ratingView: MaltRatingBadge
        get() = binding.maltCommentCellRatingBar

    val nameView: MaltTextView
        get() = binding.maltCommentCellName

    val thumbnailView: ShapeableImageView
        get() = binding.maltCommentCellThumbnail

    val showMoreView: LinearLayout
        get() = binding.showMore

    private val contentView: MaltTextView
        get() = binding.maltCommentCellContent

    init {
        ratingView.disableDrag()
        val verticalPadding = resources.getDimensionPixelOffset(dimen.comment_cell_vertical_padding)
        // Left and right padding keep whatever was set from XML or a style; only top and bottom
        // come from the dimension resource.
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
    }

    fun setComment(comment: String) {
        val textView = contentView
        // A blank or whitespace-only comment hides the view, but its text is still replaced.
        textView.isVisible = comment.isNotBlank()
        textView.text = comment
        // The layout only exists after measurement, so the check is posted to run after layout. If
        // the layout is still null then, show-more keeps its earlier visibility. Example: a view
        // that shows three lines and cuts the third with an ellipsis gives getEllipsisCount(2) >
        // 0, so show-more becomes visible.
        textView.post {
            // "Show more" only appears when the last line is ellipsized
            if (textView.layout != null) {
                showMoreView.isVisible =
                    textView.layout.getEllipsisCount(contentView.lineCount - 1) > 0
            }
        }
    }

    companion object {
        /**
         * Once [textView] is laid out, shows the cell's "more" toggle only when its last line is
         * ellipsized; before the first layout pass it changes nothing.
         */
        fun updateShowMoreVisibility(textView: MaltTextView, cell: MaltCommentCell) {
            if (textView.layout != null) {
                cell.showMoreView.isVisible =
                    textView.layout.getEllipsisCount(cell.contentView.lineCount - 1) > 0
            }
        }
    }
}
