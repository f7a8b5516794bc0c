/*
 * Picks a leanback Presenter for each row or card item by its runtime type and creates a new
 * presenter instance on every call. Branches are tested in order and the first match wins, so an
 * item that matches several listed types gets the earlier one.
 */
package presenter

import android.content.Context
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.PageRow
import app.cell.TvHorizontalCell
import app.cell.card.CellCardPresenter as TvHorizontalCellPresenter
import app.card.JumbotronPresenter
import app.card2.EmptyItemPresenter
import app.header.IconHeaderPresenter
import app.leanback.card.CardPresenter
import app.leanback.category.LegacyCategoryPresenter
import app.tvhome.BannerItem
import app.ui.presenters.CommentCardPresenter
import app.ui.presenters.ContentCardPresenter
import com.lorsatra.remote.comment.CommentResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.legacy.Episode
import com.lorsatra.remote.legacy.LegacyCategoryItem
import com.lorsatra.wplay.model.items.IntendedContent
import card.items.CardItem
import card.items.ContentItem2
import ui.cards.EmptyLabelItem
import ui.cards.EmptyLabelPresenter
import ui.episode.EpisodeCardPresenter

class ContentPresenterSelector(val context: Context) : PresenterSelector() {
    override fun getPresenter(item: Any?): Presenter {
        return when (item) {
            is BannerItem -> JumbotronPresenter(context)
            is Content -> {
                // Episode is tested inside the Content branch, so episodes get episode cards. Any
                // other Content gets the fully qualified cell card ContentCardPresenter, not the
                // imported one used for IntendedContent.
                if (item is Episode) {
                    EpisodeCardPresenter(context)
                } else {
                    app.cell.card.ContentCardPresenter(context)
                }
            }
            is IntendedContent -> ContentCardPresenter(context)
            is CardItem -> CardPresenter(context)
            is LegacyCategoryItem -> LegacyCategoryPresenter(context)
            is CommentResponse -> CommentCardPresenter(context)
            is PageRow -> IconHeaderPresenter()
            is EmptyLabelItem -> EmptyLabelPresenter(context)
            is TvHorizontalCell -> TvHorizontalCellPresenter(context)
            is ContentItem2 -> EmptyItemPresenter(context)
            // A null item gets the same presenter as a plain Content. Any other unlisted type
            // throws IllegalArgumentException, with a message that starts with the item's simple
            // class name.
            null -> app.cell.card.ContentCardPresenter(context)
            else -> throw IllegalArgumentException(item.javaClass.simpleName + "가 처리되지 않았어요!")
        }
    }

}
