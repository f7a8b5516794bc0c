package com.lorsatra.tv.ui.grid

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding3.TvDropDownBinding

/**
 * The drop-down button in the TV grid title: the selected entry's text beside a down arrow.
 * Clicks are handled by the screen, which opens the menu of entries.
 */
class TvDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    // The layout is a merge, so its children attach directly into this view.
    private val binding = TvDropDownBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isFocusable = true
        isClickable = true
    }

    /** The selected entry's name shown on the button. */
    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }
}
