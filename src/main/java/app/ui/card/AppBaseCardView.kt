/*
 * Base leanback card view: its init block first calls the subclass's initialize(), then sets
 * focusability, card type, an info region shown only when activated, and a black background.
 */
package app.ui.card

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.leanback.widget.BaseCardView
import app.resources11.ColorRes
import app.resources11.ResourceStyles
import app.login.getBackgroundColor

abstract class AppBaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ResourceStyles.TvBaseCardStyle,
) : BaseCardView(context, attrs, defStyleAttr) {
    init {
        // This runs before subclass property initializers, so initialize() and any cardViewType
        // override must not rely on subclass fields.
        initialize()

        isFocusable = true
        setCardType(cardViewType)
        setInfoVisibility(CARD_REGION_VISIBLE_ACTIVATED)
        setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.black))
    }

    abstract fun initialize()

    override fun hasOverlappingRendering(): Boolean = false

    open val cardViewType: Int
        get() = CARD_TYPE_INFO_UNDER
}
