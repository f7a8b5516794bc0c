/*
 * Presents CardItem entries as CardView2 cards, each new card built with the presenter's context.
 */
package app.leanback.card

import android.content.Context
import app.leanback2.TypedPresenter
import card.items.CardItem

class CardPresenter(context: Context) : TypedPresenter<CardItem, CardView2>(context) {

  override fun onCreateView(): CardView2 = CardView2(context)

  override fun onBindViewHolder(item: CardItem, cardView: CardView2) {
  }
}
