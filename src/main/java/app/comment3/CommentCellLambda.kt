/*
 * Builds or rebinds a MaltCommentCell from captured comment data. The factory creates a new cell
 * that fills the parent's width and wraps its content, and CommentCellLambda applies the same
 * binding steps to an existing cell. Each one loads the thumbnail from thumbnailUri with
 * stillcut_default as the second argument. It wires the thumbnail and name to onProfileClick and
 * the show-more view to onContentClick with the full content. It then sets the rating, badge, name
 * and comment text. The nullable rating decides whether the rating view or the badge can show.
 */
package app.comment3

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.device4.loadUrlImage
import app.device4.onThrottleClick
import app.ids.DrawableIds
import app.ids.StringResources
import com.lorsatra.malt_android.component.cell.MaltCommentCell

class CommentCellFactoryLambda(private val thumbnailUri: String,
                               private val name: String,
                               private val content: String,
                               private val onProfileClick: (String, String) -> Unit,
                               private val userCode: String,
                               private val onContentClick: (String) -> Unit,
                               private val rating: Float?,
                               private val highlighted: Boolean) : (Context) -> MaltCommentCell {
    override fun invoke(context: Context): MaltCommentCell {
        val cell = MaltCommentCell(context)
        // Only the factory sets layout params, because its cell is new; the rebinding variant
        // leaves the existing cell's params untouched.
        cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Resolves the drawable with the factory's Context, while the rebinding variant uses the
        // view's own context.
        cell.thumbnailView.loadUrlImage(thumbnailUri, AppCompatResources.getDrawable(context, DrawableIds.stillcut_default))
        cell.thumbnailView.onThrottleClick { onProfileClick(userCode, name) }
        cell.nameView.onThrottleClick { onProfileClick(userCode, name) }
        cell.showMoreView.onThrottleClick { onContentClick(content) }
        val ratingView = cell.ratingView
        // The rating view and the badge never show together. With rating 3.5 the rating view shows
        // and the badge is hidden. With rating null the rating view is hidden and the badge shows
        // only if highlighted is true.
        ratingView.isVisible = rating != null
        // setRating is skipped when rating is null, so the hidden rating view keeps whatever value
        // it held before.
        rating?.let { ratingView.setRating(it) }
        cell.badge.run {
            isVisible = rating == null && highlighted
            // The badge text is set even when the badge is hidden, and it is read from the badge's
            // own resources.
            text = resources.getString(StringResources.malt_keep)
        }
        cell.nameView.text = name
        cell.setComment(content)
        return cell
    }
}

class CommentCellLambda(private val thumbnailUri: String,
                        private val name: String,
                        private val content: String,
                        private val onProfileClick: (String, String) -> Unit,
                        private val userCode: String,
                        private val onContentClick: (String) -> Unit,
                        private val rating: Float?,
                        private val highlighted: Boolean) : (MaltCommentCell) -> Unit {
    override fun invoke(view: MaltCommentCell) {
        view.thumbnailView.loadUrlImage(thumbnailUri, AppCompatResources.getDrawable(view.context, DrawableIds.stillcut_default))
        view.thumbnailView.onThrottleClick { onProfileClick(userCode, name) }
        view.nameView.onThrottleClick { onProfileClick(userCode, name) }
        view.showMoreView.onThrottleClick { onContentClick(content) }
        val ratingView = view.ratingView
        ratingView.isVisible = rating != null
        // As in the factory, a null rating leaves the previous value in the rating view, which
        // matters here because the cell may have been bound before.
        rating?.let { ratingView.setRating(it) }
        view.badge.run {
            isVisible = rating == null && highlighted
            text = resources.getString(StringResources.malt_keep)
        }
        view.nameView.text = name
        view.setComment(content)
    }
}
