/*
 * Card view that shows an optional icon and a text label for empty-state items, inflating its
 * layout in initialize(). A null context throws at construction.
 */
package ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import app.resources11.ResourceStyles as TvStyles
import app.ui.binding3.TvEmptyLabelItemBinding
import app.ui.card.AppBaseCardView

class LabelCardView @JvmOverloads constructor(
    context: Context? = null, attrs: AttributeSet? = null, @StyleRes defStyle: Int = TvStyles.TvBaseCardStyle,
) : AppBaseCardView(context!!, attrs, defStyle) {
  /**
   * This is lateinit, so setIcon and setLabel need initialize() to have run first, or they throw.
   */
  private lateinit var binding: TvEmptyLabelItemBinding
  override fun initialize() {
    binding = TvEmptyLabelItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
  }

  fun setIcon(icon: Int) {
    // A resource id of 0 means "no icon": for example, setIcon(0) hides the icon with GONE, so it
    // takes no space, while any nonzero id is applied as the background and shown.
    if (icon != 0) {
      binding.icon.setBackgroundResource(icon)
      binding.icon.visibility = View.VISIBLE
    } else {
      binding.icon.visibility = View.GONE
    }
  }

  fun setLabel(label: String?) {
    binding.text.text = label
  }
}
