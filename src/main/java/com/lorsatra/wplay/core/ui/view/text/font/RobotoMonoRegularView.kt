/*
 * A text view that forwards every constructor unchanged and overrides getTextStyleId to return the
 * Roboto Mono Regular text appearance style resource.
 */
package com.lorsatra.wplay.core.ui.view.text.font

import android.content.Context
import android.util.AttributeSet
import com.lorsatra.wplay.R.style
import typeface.StyledTextView as FontTextView

class RobotoMonoRegularView : FontTextView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )
    override fun getTextStyleId(): Int {
        return style.TextAppearance_Watcha_RobotoMonoRegular
    }
}
