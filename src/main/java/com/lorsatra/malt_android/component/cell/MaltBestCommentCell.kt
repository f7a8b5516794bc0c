/*
 * Renders one comment card with a thumbnail, name, read-only rating, text body, two optional
 * badges and a "more" toggle. The constructor inflates the layout into this ConstraintLayout, then
 * sets the background and padding from resources and turns off dragging on the rating badge.
 * render fills every view from its arguments and switches the text between unlimited lines and the
 * collapsed limit read from the inflated layout. The toggle's visibility is decided only after a
 * layout pass, either from render's posted block or from the companion helper.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.AppResources
import app.device4.loadUrlImage
import app.ui.binding2.BestCommentCellBinding
import com.lorsatra.malt_android.component.badge.MaltRatingBadge
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat

class MaltBestCommentCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class BadgeType {
        NONE,
        OFFICIAL,
        WATCHA;

        companion object {
            /**
             * Matches the code exactly and case-sensitively, so "Official" or an empty string both
             * give NONE.
             */
            fun getBadgeUsingUserBadge(code: String): BadgeType {
                return when (code) {
                    "official" -> OFFICIAL
                    "watcha" -> WATCHA
                    else -> NONE
                }
            }
        }
    }

    /**
     * Passing this as the parent places the inflated views inside this cell rather than in a
     * separate root.
     */
    private val binding: BestCommentCellBinding = BestCommentCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read right after inflation, before render can change maxLines, so it keeps the layout's own
     * collapsed limit. It has to stay declared after binding, because property initializers run in
     * order.
     */
    private val collapsedMaxLines: Int = binding.maltBestCommentCellContent.maxLines

    private val contentView: MaltTextView
        get() = binding.maltBestCommentCellContent

    private val officialBadge: AppCompatImageView
        get() = binding.maltBestCommentCellOfficialBadge

    private val playBadge: AppCompatImageView
        get() = binding.maltBestCommentCellPlayBadge

    private val ratingView: MaltRatingBadge
        get() = binding.maltBestCommentCellRatingBar

    val nameView: MaltTextView
        get() = binding.maltBestCommentCellName

    val showMoreView: LinearLayout
        get() = binding.maltBestCommentCellShowMore

    val thumbnailView: ShapeableImageView
        get() = binding.maltBestCommentCellThumbnail

    init {
        setBackgroundResource(AppResources.DrawableIds.malt_background_best_comment)
        val horizontalPadding = AppResources.DimenRes.best_comment_cell_horizontal_padding
        setPadding(
            resources.getDimensionPixelOffset(horizontalPadding),
            resources.getDimensionPixelOffset(AppResources.DimenRes.best_comment_cell_top_padding),
            resources.getDimensionPixelOffset(horizontalPadding),
            resources.getDimensionPixelOffset(AppResources.DimenRes.best_comment_cell_bottom_padding)
        )
        // The rating is display-only here.
        ratingView.disableDrag()
    }

    fun render(
        thumbnail: String,
        name: String,
        rating: Float,
        content: String,
        hasWatchaBadge: Boolean,
        hasOfficialBadge: Boolean,
        expanded: Boolean
    ) {
        thumbnailView.loadUrlImage(
            thumbnail,
            ContextCompat.getDrawable(context, AppResources.DrawableIds.stillcut_default)
        )
        nameView.text = name
        ratingView.setRating(rating)
        contentView.text = content
        officialBadge.visibility = if (hasOfficialBadge) View.VISIBLE else View.GONE
        playBadge.visibility = if (hasWatchaBadge) View.VISIBLE else View.GONE
        // Collapsed rendering restores the layout's original maxLines, so a recycled cell that was
        // expanded is collapsed again.
        if (expanded) {
            // With no line cap the text is never ellipsized, so the posted check below hides the
            // toggle.
            contentView.maxLines = Int.MAX_VALUE
        } else {
            contentView.maxLines = collapsedMaxLines
        }
        // Once laid out, show the "more" toggle only when the last line is ellipsized.
        contentView.post {
            val layout = contentView.layout
            if (layout != null) {
                showMoreView.visibility =
                    if (layout.getEllipsisCount(contentView.lineCount - 1) > 0) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * Once the cell's text is laid out, shows the "more" toggle only when the last line is
         * ellipsized; before the first layout pass it changes nothing.
         */
        fun updateShowMoreVisibility(cell: MaltBestCommentCell) {
            // Does the same check as render's posted block but synchronously, so it only has an
            // effect when called after the cell has been laid out.
            val layout = cell.contentView.layout
            if (layout != null) {
                cell.showMoreView.visibility =
                    if (layout.getEllipsisCount(cell.contentView.lineCount - 1) > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
