/*
 * Binds a TvHorizontalCell to a recycled CellCardView: on bind it sets the image, badges and play
 * marker, and on unbind it clears the image.
 */
package app.cell.card

import android.content.Context
import app.cell.TvHorizontalCell
import app.leanback2.TypedPresenter

class CellCardPresenter(context: Context) : TypedPresenter<TvHorizontalCell, CellCardView>(context) {

    override fun onCreateView(): CellCardView {
        return CellCardView(context)
    }

    override fun onBindViewHolder(cell: TvHorizontalCell?, cardView: CellCardView) {
        if (cell != null) {
            // Prefers the list media image; the still cut is used only when that is null or empty,
            // and with neither setImage is not called.
            if (!cell.media?.listItemMedia.isNullOrEmpty()) {
                cardView.setImage(cell.media?.listItemMedia)
            } else if (cell.stillCut?.properForLargeView != null) {
                cardView.setImage(cell.stillCut?.properForLargeView)
            }
            cardView.setBadge(cell.getCellBadges(cardView.context))
            cardView.setPlayCell(cell.isPlayCell)
        }
    }

    override fun onUnbindViewHolder(cardView: CellCardView) {
        super.onUnbindViewHolder(cardView)
        cardView.clearImage()
    }
}
