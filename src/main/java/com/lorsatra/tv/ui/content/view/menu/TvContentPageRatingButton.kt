/*
 * A rating button whose title text comes from an EvaluateButtonStatus. Its alpha setter fades the
 * icon and title instead of the container.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.tv.ui.content.view.info.EvaluateButtonStatus
import databinding.TvContentPageRatingButtonBinding

class TvContentPageRatingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TvContentPageRatingButtonBinding.inflate(LayoutInflater.from(context), this)

    fun initView(evaluateButtonStatus: EvaluateButtonStatus) {
        // Visibility is not touched, so a button made GONE by hideLoginMenu stays GONE after
        // updateEvaluateView.
        binding.title.text = evaluateButtonStatus.title
    }

    override fun setAlpha(alpha: Float) {
        binding.icon.setAlpha(alpha)
        binding.title.setAlpha(alpha)
    }
}
