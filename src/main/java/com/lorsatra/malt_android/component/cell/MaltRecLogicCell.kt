/*
 * A ConstraintLayout that inflates its layout into itself and exposes the binding's icon and title
 * views for callers to fill, with no behaviour of its own.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.malt_android.typography.MaltTextView
import app.ui.binding2.RecLogicCellBinding

class MaltRecLogicCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the getters below read children of this cell.
     */
    val binding = RecLogicCellBinding.inflate(LayoutInflater.from(context), this)
    val iconView: ImageView get() = binding.maltRecIcon
    val titleView: MaltTextView get() = binding.maltRecTitle
}
