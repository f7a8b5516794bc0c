package com.lorsatra.wplay.tv.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.device4.loadUrlImage

/**
 * One item of the TV bridge screen: an icon above a line of text, filled from a bridge
 * TextImageBlock.
 */
class TvOnBoardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(iconView)
        addView(textView)
    }

    /** A null url clears the icon. */
    fun setIcon(url: String?) {
        if (url != null) {
            iconView.loadUrlImage(url)
        } else {
            iconView.setImageDrawable(null)
        }
    }

    fun setText(text: String?) {
        textView.text = text
    }
}
