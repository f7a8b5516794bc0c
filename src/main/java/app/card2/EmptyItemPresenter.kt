/*
 * Leanback presenter for ContentItem2 entries with nothing to show: it creates a TitledCardView
 * and, on bind, sets only the localized empty-item title, ignoring the item's fields.
 */
package app.card2

import android.content.Context

import app.resources11.ResourceStrings
import app.leanback2.TypedPresenter
import card.items.ContentItem2

class EmptyItemPresenter(context: Context) : TypedPresenter<ContentItem2, TitledCardView>(context) {
    override fun onCreateView(): TitledCardView {
        return TitledCardView(context)
    }

    override fun onBindViewHolder(item: ContentItem2, cardView: TitledCardView) {
        cardView.setTitleText(context.getString(ResourceStrings.empty_item_title))
    }
}
