/*
 * A ConstraintLayout that inflates its fixed layout into itself. @JvmOverloads supplies the
 * constructors that XML inflation calls.
 */
package com.lorsatra.tv.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.IntroGradientViewBinding

class IntroGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // The two-argument binding inflate adds the layout's children straight into this view, and
        // the binding isn't kept.
        IntroGradientViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
