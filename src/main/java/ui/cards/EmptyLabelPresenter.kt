/*
 * Leanback-style presenter that creates a LabelCardView and fills it from an EmptyLabelItem; an
 * icon id of 0 hides the icon.
 */
package ui.cards

import android.content.Context
import app.leanback2.TypedPresenter

class EmptyLabelPresenter(context: Context) : TypedPresenter<EmptyLabelItem, LabelCardView>(context) {
  override fun onCreateView(): LabelCardView {
    return LabelCardView(context)
  }

  override fun onBindViewHolder(emptyLabelItem: EmptyLabelItem, cardView: LabelCardView) {
    cardView.setIcon(emptyLabelItem.icon)
    cardView.setLabel(emptyLabelItem.label)
  }
}
