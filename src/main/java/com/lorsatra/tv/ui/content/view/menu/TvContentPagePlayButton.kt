/*
 * A play button that shows or hides itself from a PlayButtonStatus and sets its title and an
 * optional progress bar from the same status. Its alpha setter fades the icon, title and progress
 * bar instead of the container, and the container's own alpha is left unchanged.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.tv.ui.content.view.info.PlayButtonStatus
import databinding.TvContentPagePlayButtonBinding

class TvContentPagePlayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TvContentPagePlayButtonBinding.inflate(LayoutInflater.from(context), this)

    fun initView(playButtonStatus: PlayButtonStatus) {
        visibility = if (playButtonStatus.visible) VISIBLE else GONE
        binding.title.text = playButtonStatus.text
        // The bar is shown only when progressVisible is true.
        binding.progressBar.visibility = if (playButtonStatus.progressVisible.not()) GONE else VISIBLE
        // max is set before progress because ProgressBar clamps progress to its current max.
        binding.progressBar.max = playButtonStatus.progressMax
        binding.progressBar.progress = playButtonStatus.progress
    }

    override fun setAlpha(alpha: Float) {
        binding.icon.setAlpha(alpha)
        binding.title.setAlpha(alpha)
        binding.progressBar.setAlpha(alpha)
    }
}
