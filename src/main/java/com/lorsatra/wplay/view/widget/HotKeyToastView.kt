/*
 * A rounded dark-gray view that shows an icon and a text from the inflated item layout. Callers
 * set both, then call show, which hands the view and a delay to ViewUtil.blinkView.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.R
import app.ui.common.DimensionUtils
import app.binding2.IconTextItemBinding
import app.passcode.ui.ViewUtil2 as ViewUtil

class HotKeyToastView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding = IconTextItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.dull_gray_90))
            // The corner radius is the result of DimensionUtils.getDp(11), used as a float.
            cornerRadius = DimensionUtils.getDp(11).toFloat()
        }
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    fun setText(@StringRes stringResId: Int) {
        // Resolves the string resource and delegates to the String overload, so both overloads set
        // the same text view.
        setText(context.getString(stringResId))
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    @JvmOverloads
    fun show(delay: Long = 300L) {
        ViewUtil.blinkView(this, delay.toInt())
    }
}
