/*
 * A poster-style cell inflates its layout into itself and reads an optional poster URL and
 * description from XML attributes at construction. It exposes setters for the poster, badges,
 * description and a logo that falls back to a text title. Each setter writes straight to the bound
 * views. The logo setter sets the visibility of the logo and the fallback title before the image
 * loads, then again from the load callbacks.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import app.ui.binding2.JumbotronCellBinding
import app.ids.CellStyleables
import app.device4.loadUrlImage

class MaltJumboTronCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding = JumbotronCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, CellStyleables.MaltJumboTronCell)

        // Both attributes are optional: a missing one reads as null and is skipped, leaving the
        // inflated view untouched.
        var posterUrl = typedArray.getString(CellStyleables.MaltJumboTronCell_cell_poster_url)
        posterUrl?.let {
            setPosterImage(it)
        }

        var description = typedArray.getString(CellStyleables.MaltJumboTronCell_cell_description)
        description?.let {
            setDescription(it)
        }

        typedArray.recycle()
    }

    fun setPosterImage(posterUrl: String) {
        binding.maltThumbnailLayout.loadUrlImage(posterUrl)
    }

    fun setBadge(badgeDataList: List<MaltCellBadge.BadgeData>) {
        // Clearing first makes each call replace the badge row rather than append to it, and an
        // empty list leaves no badges.
        binding.badgeContainer.removeAllViews()
        for (data in badgeDataList) {
            val badge = MaltCellBadge(context)
            badge.setData(data)
            binding.badgeContainer.addView(badge)
        }
    }

    fun setDescription(description: String) {
        binding.description.text = description
        binding.description.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setLogoImage(imageUrl: String?, fallbackTitle: String?, size: Size = Size.Unspecified) {
        // Example: a null or empty URL with title "Show" hides the logo and shows "Show" at once,
        // while a null URL with a null title hides both views.
        binding.logo.visibility = if (!imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.fallbackTitle.visibility = View.GONE
        imageUrl?.takeIf { it.isNotEmpty() }?.let { image ->
            // The title text is prepared so it can stand in when the logo fails to load.
            binding.fallbackTitle.text = fallbackTitle
            // On failure the logo is hidden and the title is revealed only if it is non-empty, so
            // a failed load with no title shows nothing.
            binding.logo.loadUrlImage(image, onSuccess = {
                binding.fallbackTitle.visibility = View.GONE
            }, onFailure = {
                binding.logo.visibility = View.GONE
                if (!fallbackTitle.isNullOrEmpty()) binding.fallbackTitle.visibility = View.VISIBLE
            }, size = size)
        } ?: run {
            if (!fallbackTitle.isNullOrEmpty()) {
                binding.fallbackTitle.text = fallbackTitle
                binding.fallbackTitle.visibility = View.VISIBLE
            }
        }
    }
}
