/*
 * Shows a poster image and reveals a text title only when the image fails to load; the same text
 * becomes the content description of the cell and of its image. clear hides the title and removes
 * the image, so a reused cell shows neither.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.device4.loadUrlImage
import app.ui.binding2.ExtraLargePortraitCellBinding

class MaltExtraLargePortraitCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = ExtraLargePortraitCellBinding.inflate(LayoutInflater.from(context), this)

    fun clear() {
        binding.fallbackTitle.isGone = true
        binding.ivExtraLargePortraitCell.setImageDrawable(null)
    }

    fun setPosterImage(url: String, fallbackText: String = "") {
        binding.fallbackTitle.text = fallbackText
        // The fallback is hidden at the start of every call and shown only from loadUrlImage's
        // onFailure callback, so a successful load never reveals it.
        binding.fallbackTitle.isGone = true
        contentDescription = fallbackText
        binding.ivExtraLargePortraitCell.contentDescription = fallbackText
        binding.ivExtraLargePortraitCell.loadUrlImage(url, onFailure = {
            binding.fallbackTitle.isVisible = true
        })
    }
}
