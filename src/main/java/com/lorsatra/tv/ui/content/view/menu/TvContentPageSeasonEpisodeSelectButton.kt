/*
 * A ConstraintLayout button that inflates its season and episode layout into itself as children.
 * initView shows or hides the whole view from the status's visible flag, and setAlpha fades only
 * the icon and title.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.tv.ui.content.view.info.SeasonEpisodeStatus
import databinding.SeasonEpisodeSelectBinding

class TvContentPageSeasonEpisodeSelectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SeasonEpisodeSelectBinding.inflate(LayoutInflater.from(context), this)

    fun initView(seasonEpisodeStatus: SeasonEpisodeStatus) {
        // GONE rather than INVISIBLE, so a hidden button takes up no layout space.
        visibility = if (seasonEpisodeStatus.visible) VISIBLE else GONE
    }

    // Fades only the child views; the container's own alpha is left untouched.
    override fun setAlpha(alpha: Float) {
        binding.apply {
            icon.alpha = alpha
            title.alpha = alpha
        }
    }
}
