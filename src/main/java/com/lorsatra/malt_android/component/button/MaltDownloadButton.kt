/*
 * A download button that turns each DownloadState into a label, an icon and whether a separate
 * progress bar shows. Callers push each state change into onStateChanged; each branch replaces the
 * button's text and icon, and only PROGRESS makes progressView visible. PREPARING uses a spinning
 * CircularProgressDrawable as the icon, so every path that replaces the icon first stops a spinner
 * left running. States not listed reach the empty else branch and leave the view unchanged.
 */
package com.lorsatra.malt_android.component.button

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.lorsatra.wplay.R
import gf.DownloadState
import uf.MaltDownloadButtonBinding

/**
 * 다운 받기 전용 버튼
 */
class MaltDownloadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = MaltDownloadButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Public, so callers can set its progress; onStateChanged only decides whether it is visible.
     */
    val progressView: ProgressBar = binding.maltDownloadButtonProgress
    internal val buttonView: MaltButtonView = binding.maltDownloadButtonView

    /**
     * Shared by the states with a static icon: stops any spinner left by PREPARING, swaps in the
     * drawable, then applies the large type and the MaltDownloadButton text appearance.
     */
    private fun setButtonsIcon(@DrawableRes iconRes: Int) {
        (buttonView.icon as? CircularProgressDrawable)?.stop()
        buttonView.icon = ContextCompat.getDrawable(context, iconRes)
        buttonView.setLargeType()
        TextViewCompat.setTextAppearance(buttonView, R.style.MaltDownloadButton)
    }

    fun onStateChanged(state: DownloadState) {
        when (state) {
            DownloadState.NONE -> {
                buttonView.text = resources.getString(R.string.malt_download)
                setButtonsIcon(R.drawable.malt_ic_download_24)
                progressView.isVisible = false
            }

            DownloadState.PREPARING -> {
                buttonView.text = resources.getString(R.string.malt_download_prepare)

                (buttonView.icon as? CircularProgressDrawable)?.stop()
                // Unlike the static-icon states, this branch sets iconSize itself and does not
                // reapply the large type or text appearance; the spinner is started at once.
                buttonView.icon = CircularProgressDrawable(context).apply {
                    val buttonIconSize = resources.getDimensionPixelOffset(R.dimen.malt_button_download_icon_size)
                    buttonView.iconSize = buttonIconSize
                    setColorSchemeColors(ContextCompat.getColor(context, R.color.malt_opacity20))
                }.also { it.start() }

                progressView.isVisible = false
            }

            DownloadState.WAITING -> {
                buttonView.text = resources.getString(R.string.malt_download_wait)
                setButtonsIcon(R.drawable.malt_ic_download_waiting_18)
                progressView.isVisible = false
            }

            DownloadState.PROGRESS -> {
                buttonView.text = resources.getString(R.string.malt_download_save)
                (buttonView.icon as? CircularProgressDrawable)?.stop()
                // A transparent drawable keeps the icon's space in the button so the progress bar
                // can sit there instead.
                buttonView.icon = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
                buttonView.setLargeType()
                // Only the left margin changes, to the icon's left bound plus the icon start
                // padding, placing the bar where the icon would be; top, right and bottom margins
                // stay.
                progressView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    setMargins(buttonView.icon.bounds.left + resources.getDimensionPixelOffset(R.dimen.malt_button_icon_start_padding), topMargin, rightMargin, bottomMargin)
                }
                progressView.isVisible = true
            }

            DownloadState.ERROR -> {
                buttonView.text = resources.getString(R.string.malt_download_error)
                setButtonsIcon(R.drawable.malt_ic_download_error_24)
                progressView.isVisible = false
            }

            DownloadState.DONE -> {
                buttonView.text = resources.getString(R.string.malt_download_complete)
                setButtonsIcon(R.drawable.malt_ic_download_completed_24)
                progressView.isVisible = false
            }

            DownloadState.STOP -> {
                // Stopping shows the same label and icon as NONE by reusing that branch; hiding
                // the bar again repeats what NONE already did.
                onStateChanged(DownloadState.NONE)
                progressView.isVisible = false
            }

            DownloadState.EXPIRE -> {
                buttonView.text = resources.getString(R.string.malt_download_expired)
                setButtonsIcon(R.drawable.malt_ic_download_pended_24)
                progressView.isVisible = false
            }
            else -> {}
        }
    }
}
