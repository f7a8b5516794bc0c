package com.zenvitec.selberen.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.selberen.benefit.nativead.R

/**
 * The reward icon of a CTA; the CTA view swaps its drawable between the reward and participated
 * icons. With a state-list drawable, [isParticipated] adds the participated state that picks the
 * participated icon.
 */
class ParticipatableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var isParticipated: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isParticipated) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.buzz_native_state_participated))
        }
        return drawableState
    }
}
