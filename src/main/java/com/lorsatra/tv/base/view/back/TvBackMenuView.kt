/*
 * A ConstraintLayout that inflates its back-menu layout into itself when built and exposes its
 * panel and a focus-target id that callers can set.
 */
package com.lorsatra.tv.base.view.back

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TvBackMenuBinding

class TvBackMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent attaches the inflated views directly to it.
     */
    private val binding = TvBackMenuBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as NO_ID until a caller sets it.
     */
    var nextFocusViewId = NO_ID

    val panel: View
        get() = binding.panel
}
