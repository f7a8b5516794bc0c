/*
 * A header bar for bottom sheet dialogs, holding a title and a close button. It inflates its
 * binding with this layout as the parent, then fills the binding's views through the setters.
 */
package com.lorsatra.wplay.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.dpToPixel
import app.binding2.HeaderBinding2

class BottomSheetDialogHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: HeaderBinding2 = HeaderBinding2.inflate(LayoutInflater.from(context), this)

    init {
        // The minimum height is set from dpToPixel(49, context), so the header keeps that floor
        // even when the title is empty.
        minHeight = dpToPixel(49, context)
    }

    fun setOnClickCloseListener(onClick: () -> Unit) = binding.close.setOnClickListener { onClick() }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        binding.title.setText(resId)
    }
}
