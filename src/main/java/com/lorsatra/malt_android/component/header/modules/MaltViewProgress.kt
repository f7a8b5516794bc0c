/*
 * Inflates the progress module layout straight into this ConstraintLayout during construction. It
 * exposes the layout's progress bar, remaining-time text and title text as read-only properties,
 * so callers set progress and text on those views directly.
 */
package com.lorsatra.malt_android.component.header.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ProgressModuleBinding
import com.lorsatra.malt_android.typography.MaltTextView

class MaltViewProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views as children; the binding is kept so
     * the getters below can return them.
     */
    private val binding: ProgressModuleBinding = ProgressModuleBinding.inflate(LayoutInflater.from(context), this)

    val progressBar: ProgressBar
        get() = binding.maltViewProgressBar

    val remainTimeView: MaltTextView
        get() = binding.maltViewProgressRemainTime

    val titleView: MaltTextView
        get() = binding.maltViewProgressTitle
}
