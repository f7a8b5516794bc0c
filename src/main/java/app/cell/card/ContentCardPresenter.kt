/*
 * Binds a legacy Content item to a CellCardView: a thumbnail or still cut image, badges built by
 * Content.toBadge and turned into cell badges, and a disabled sign, with the image cleared on
 * unbind.
 */
package app.cell.card

import android.content.Context
import com.lorsatra.remote.legacy.Content
import app.cell.mapping.toCellBadge
import app.leanback2.TypedPresenter

class ContentCardPresenter(context: Context) : TypedPresenter<Content, CellCardView>(context) {

    override fun onCreateView(): CellCardView {
        return CellCardView(context)
    }

    override fun onBindViewHolder(content: Content?, cardView: CellCardView) {
        if (content != null) {
            if (content.thumbnail?.properForSmallView != null) {
                cardView.setImage(content.thumbnail?.properForMediumView)
            } else if (content.stillcut?.properForLargeView != null) {
                cardView.setImage(content.stillcut?.properForLargeView)
            }
            cardView.setBadge(content.toBadge().toCellBadge(cardView.context))
            // The disabled sign shows when the content cannot be played on this box.
            cardView.setDisableVisibility(!content.isPlayableOnBox())
        }
    }

    override fun onUnbindViewHolder(cardView: CellCardView) {
        super.onUnbindViewHolder(cardView)
        cardView.clearImage()
    }
}
