/*
 * A play-from-beginning button whose only state is its visibility, derived from the same
 * PlayButtonStatus as the play button. Its alpha setter fades the icon and title rather than the
 * container.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.tv.ui.content.view.info.PlayButtonStatus
import databinding.TvContentPagePlayFromBeginningButtonBinding

class TvContentPagePlayFromBeginningButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TvContentPagePlayFromBeginningButtonBinding.inflate(LayoutInflater.from(context), this)

    fun initView(playButtonStatus: PlayButtonStatus) {
        visibility = if (isPlayFromBeginningVisible(playButtonStatus)) VISIBLE else GONE
    }

    private fun isPlayFromBeginningVisible(playButtonStatus: PlayButtonStatus): Boolean {
        // For example, a visible status with progress 0 hides this button, while progress 30 shows
        // it; a hidden status always hides it.
        return playButtonStatus.visible && playButtonStatus.progress != 0
    }

    override fun setAlpha(alpha: Float) {
        binding.icon.setAlpha(alpha)
        binding.title.setAlpha(alpha)
    }
}
