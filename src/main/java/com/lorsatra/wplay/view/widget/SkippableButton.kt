package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import player.SkippablePosition

/**
 * The player's skip button (intro, credits ...): shown while a skippable range is current, labelled
 * with that range's button text.
 */
class SkippableButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attributeSet, defStyle) {

    init {
        visibility = GONE
    }

    fun setupSkippablePositions(positions: Collection<SkippablePosition>?) {
        val position = positions?.firstOrNull()
        if (position == null) {
            visibility = GONE
            return
        }
        position.buttonText?.let { text = it }
        visibility = VISIBLE
    }
}
