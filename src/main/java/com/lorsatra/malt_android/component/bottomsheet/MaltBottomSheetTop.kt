/*
 * A bottom-sheet header view whose one setting, whether the handle shows, is read from the XML
 * attribute handle (false when absent) and can be changed later through setHandle.
 */
package com.lorsatra.malt_android.component.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorsatra.wplay.R
import uf.MaltBottomSheetTopBinding

class MaltBottomSheetTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MaltBottomSheetTopBinding.inflate(LayoutInflater.from(context), this)

    init {
        // apply returns the same typed array, so recycle runs after the attribute is read.
        context.obtainStyledAttributes(attrs, R.styleable.MaltBottomSheetTop).apply {
            setHandle(getBoolean(R.styleable.MaltBottomSheetTop_handle, false))
        }.recycle()
    }

    fun setHandle(handle: Boolean) {
        // false makes the handle GONE, so it takes no layout space.
        binding.handle.isVisible = handle
    }
}
