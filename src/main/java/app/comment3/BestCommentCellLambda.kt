/*
 * Two function objects configure a MaltBestCommentCell from the same captured comment data.
 * BestCommentCellFactoryLambda builds a new cell from a Context. BestCommentCellLambda applies the
 * data to a cell that already exists. Both wire the thumbnail and name views to report the user to
 * onProfileClick, wire the show-more view to onShowMoreClick, and then call render with the badge
 * list reduced to two flags. The two bodies repeat the same steps, so a change to one needs the
 * same change in the other.
 */
package app.comment3

import android.content.Context
import app.device4.onThrottleClick
import com.lorsatra.malt_android.component.cell.MaltBestCommentCell

class BestCommentCellFactoryLambda(private val thumbnailUri: String,
                                   private val name: String,
                                   private val rating: Float,
                                   private val content: String,
                                   private val badges: List<MaltBestCommentCell.BadgeType>,
                                   private val highlighted: Boolean,
                                   private val onProfileClick: (String, String) -> Unit,
                                   private val userCode: String,
                                   private val onShowMoreClick: () -> Unit) : (Context) -> MaltBestCommentCell {
    override fun invoke(context: Context): MaltBestCommentCell {
        val cell = MaltBestCommentCell(context)
        // The thumbnail and the name both pass (userCode, name) in that order, which matches the
        // two String parameters of onProfileClick.
        cell.thumbnailView.onThrottleClick { onProfileClick(userCode, name) }
        cell.nameView.onThrottleClick { onProfileClick(userCode, name) }
        cell.showMoreView.onThrottleClick { onShowMoreClick() }
        // The badge list becomes two flags. For example, listOf(OFFICIAL) gives false for WATCHA
        // and true for OFFICIAL, and an empty list gives false for both. Duplicate entries or
        // other badge types do not change either flag.
        cell.render(thumbnailUri,
                    name,
                    rating,
                    content,
                    badges.contains(MaltBestCommentCell.BadgeType.WATCHA),
                    badges.contains(MaltBestCommentCell.BadgeType.OFFICIAL),
                    highlighted)
        return cell
    }
}

class BestCommentCellLambda(private val thumbnailUri: String,
                            private val name: String,
                            private val rating: Float,
                            private val content: String,
                            private val badges: List<MaltBestCommentCell.BadgeType>,
                            private val highlighted: Boolean,
                            private val onProfileClick: (String, String) -> Unit,
                            private val userCode: String,
                            private val onShowMoreClick: () -> Unit) : (MaltBestCommentCell) -> Unit {
    /**
     * Works on a cell it did not create and returns nothing, so whoever owns the cell controls its
     * layout params.
     */
    override fun invoke(view: MaltBestCommentCell) {
        view.thumbnailView.onThrottleClick { onProfileClick(userCode, name) }
        view.nameView.onThrottleClick { onProfileClick(userCode, name) }
        view.showMoreView.onThrottleClick { onShowMoreClick() }
        view.render(thumbnailUri,
                    name,
                    rating,
                    content,
                    badges.contains(MaltBestCommentCell.BadgeType.WATCHA),
                    badges.contains(MaltBestCommentCell.BadgeType.OFFICIAL),
                    highlighted)
    }
}
