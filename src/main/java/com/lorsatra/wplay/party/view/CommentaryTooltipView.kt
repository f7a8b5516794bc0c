/*
 * A tooltip bubble with a rounded gray message box, an arrow and a close button. It starts gone
 * and fully transparent, then fades in at construction. setMessage and setArrowPosition fill it
 * in, and setTooltipType links it to an enum entry whose shared-preference flag records that the
 * user dismissed it. Closing sets that flag, fades the tooltip out and then removes it from its
 * parent.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding2.TooltipBinding
import com.lorsatra.wplay.R
import app.util.SharedPrefHelper
import app.passcode.ui.ViewUtil2 as ViewUtil
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils

class CommentaryTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TooltipBinding.inflate(LayoutInflater.from(context), this)
    internal var tooltipType: CommentaryTooltipType? = null

    init {
        visibility = View.GONE
        alpha = 0f
        show()
        setupView(binding)
    }

    private fun setupView(binding: TooltipBinding) = with(binding) {
        messageContainer.background = GradientDrawable().also {
            it.setColor(AppResourceUtils.getColor(context, R.color.pallet_gray600))
            it.cornerRadius = ViewUtil.convertDpToPixel(context, 4F)
        }

        close.setOnClickListener(::onCloseClick)
    }

    /** The close button: marks the type as seen, then fades out and removes itself. */
    fun onCloseClick(view: View) {
        // The flag is written before the fade starts. With no tooltipType set, nothing is stored.
        checkToolTip()
        hideEndRunnable {
            // End 액션시 자가 삭제
            (parent as? ViewGroup)?.removeView(this@CommentaryTooltipView)
        }
    }

    private fun checkToolTip() {
        tooltipType?.setChecked()
    }

    fun hideEndRunnable(hideEnd: () -> Unit) {
        ViewUtil.hideWithDissolve(this, ViewUtil.AnimationSpeed.MEDIUM, null, hideEnd)
    }

    /**
     * Fades the tooltip out but leaves it attached, unlike onCloseClick.
     */
    fun hide() = ViewUtil.hideWithDissolve(this)

    fun show() = ViewUtil.showWithDissolve(this)

    fun setMessage(messageResId: Int) {
        setMessage(context.getString(messageResId))
    }

    fun setMessage(message: String) {
        binding.message.text = message
    }

    fun setTooltipType(tooltipType: CommentaryTooltipType) {
        this.tooltipType = tooltipType
    }

    fun setArrowPosition(x: Float) {
        binding.arrow.updateLayoutParams<MarginLayoutParams> {
            // The x value is truncated to an int and reduced by the 11 dp value, so x = 100 with
            // getDp(11) returning 33 gives a marginEnd of 67.
            marginEnd = x.toInt() - DimensionUtils.getDp(11).toInt()
        }
    }

    /**
     * Each entry pairs a preference key in the "Party" group with its message resource. isChecked
     * reads the flag that setChecked sets to true.
     */
    enum class CommentaryTooltipType(val prefKey: String, @StringRes val messageResId: Int) {
        COMMENTARY_ON_BOARDING("commentary_on_boarding", R.string.party_landscape_commentary_on_boarding_end),
        COMMENTARY_MUTE_VOLUME_ON_BOARDING("commentary_mute_volume_on_boarding", R.string.party_landscape_commentary_mute_volume_on_boarding_end),
        ;

        fun isChecked() = SharedPrefHelper.getBoolean("Party", prefKey)

        fun setChecked() = SharedPrefHelper.setBoolean("Party", prefKey, true)
    }
}
