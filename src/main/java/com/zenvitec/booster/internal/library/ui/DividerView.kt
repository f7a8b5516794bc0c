package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R

/**
 * A plain line in the border color; its thickness is whatever height the caller's layout params
 * give.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.bst_border_subtle))
    }
}
