/*
 * A card view reporting type 2 whose content comes from the ShowAll layout, inflated in initialize
 * with the card itself as parent.
 */
package app.leanback.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding3.ShowAllBinding
import app.ui.card.AppBaseCardView

class CardView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppBaseCardView(context, attrs, defStyleAttr) {

  override val cardViewType: Int get() = 2

  override fun initialize() {
    ShowAllBinding.inflate(LayoutInflater.from(context), this)
  }

}
