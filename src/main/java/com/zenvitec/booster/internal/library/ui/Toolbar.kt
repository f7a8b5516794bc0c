package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstToolbarBinding

/**
 * The booster screens' toolbar (bst_toolbar): a title and a back icon whose click the screen sets.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = BstToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes titleRes: Int) {
        binding.toolbarTitleTextView.setText(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        binding.toolbarTitleTextView.text = title
    }

    fun setIconOnClickListener(listener: View.OnClickListener) {
        binding.toolbarBackButton.setOnClickListener(listener)
    }
}
