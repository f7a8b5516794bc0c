/*
 * A ConstraintLayout button that shows a watching source. initView sets visibility from the
 * status's visible flag and writes the status text into the source label, and setAlpha fades the
 * icon, title, source label and source icon together.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.tv.ui.content.view.info.WatchingSourceStatus
import databinding.WatchingSourceBinding

class TvContentPageWatchingSourceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = WatchingSourceBinding.inflate(LayoutInflater.from(context), this)

    fun initView(watchingSourceStatus: WatchingSourceStatus) {
        visibility = if (watchingSourceStatus.visible) VISIBLE else GONE
        // The text is written on every call, even when the button has just been set to GONE, so it
        // is already current if it later becomes visible.
        binding.source.text = watchingSourceStatus.text
    }

    // Fades only the child views; the container's own alpha is left untouched.
    override fun setAlpha(alpha: Float) {
        binding.apply {
            icon.alpha = alpha
            title.alpha = alpha
            source.alpha = alpha
            sourceIcon.alpha = alpha
        }
    }
}
