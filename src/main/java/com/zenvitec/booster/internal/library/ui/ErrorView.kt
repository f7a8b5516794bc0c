package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstErrorViewBinding

/**
 * An error image over a message, shown in place of content that failed to load.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BstErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(@StringRes messageResId: Int) {
        binding.errorMessageTextView.setText(messageResId)
    }

    fun setMessage(message: String) {
        binding.errorMessageTextView.text = message
    }
}
