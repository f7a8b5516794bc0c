/*
 * Comment button for a TV content page, built by inflating its layout into this ConstraintLayout,
 * with setAlpha forwarded to the icon and title.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TvContentPageCommentButtonBinding

class TvContentPageCommentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = TvContentPageCommentButtonBinding.inflate(LayoutInflater.from(context), this)

    // Applies the alpha to the children only, not to the container itself.
    override fun setAlpha(alpha: Float) {
        // For example, setAlpha(0.5f) sets both the icon and the title to 0.5.
        binding.icon.alpha = alpha
        binding.title.alpha = alpha
    }
}
