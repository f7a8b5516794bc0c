/*
 * Portrait poster cell with a URL or resource thumbnail, a fallback title, a corner icon and a
 * badge row. render sets the image first, then the icon, then rebuilds the badges. syncGridSize
 * sizes the cell and its thumbnail to a grid slot.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.ui.binding2.PortraitThumbnailCellBinding
import com.lorsatra.malt_android.component.badge.MaltCellBadge

class BasePortraitCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BasePosterCell {

    val binding: PortraitThumbnailCellBinding = PortraitThumbnailCellBinding.inflate(LayoutInflater.from(context), this)

    override fun getRootView(): View = binding.root

    override fun loadResourceImage(resourceId: Int) {
        binding.ivPortraitThumbnail.loadResourceImage(resourceId)
    }

    override fun render(state: BasePosterCell.ThumbnailData) {
        // Two arguments, so cornerRadius takes the default declared on BasePosterCell.
        setImageUrl(state.imageUrl, state.fallback)
        // A non-null icon is loaded, and its view shows only for a non-empty string. A null icon
        // just hides the view, so a cell rendered again without an icon drops the old one.
        state.icon?.run {
            binding.ivBadge.visibility = if (isNotEmpty()) VISIBLE else GONE
            binding.ivBadge.loadUrlImage(this)
        } ?: run {
            binding.ivBadge.visibility = GONE
        }
        setBadge(state.badgeDataList)
    }

    override fun setBadge(badgeDataList: List<MaltCellBadge.BadgeData>) {
        // Cleared first so a new render replaces the badges instead of adding to them.
        binding.badgeContainer.removeAllViews()
        badgeDataList.forEach {
            binding.badgeContainer.addView(MaltCellBadge(context).also { badge -> badge.setData(it) })
        }
    }

    /**
     * A null URL shows the fallback at once. A loaded URL hides the title on success and shows the
     * fallback on failure.
     */
    override fun setImageUrl(url: String?, fallback: String?, cornerRadius: Float) {
        if (url != null) {
            binding.ivPortraitThumbnail.loadUrlImage(url, radius = cornerRadius.toInt(), onSuccess = {
                binding.fallbackTitle.visibility = GONE
            }, onFailure = {
                binding.fallbackTitle.visibility = VISIBLE
                binding.fallbackTitle.text = fallback
            })
        } else {
            binding.fallbackTitle.visibility = VISIBLE
            binding.fallbackTitle.text = fallback
        }
    }

    fun syncGridSize(viewWidth: Int, viewHeight: Int) {
        // Both the cell and the thumbnail get the size, so syncGridSize(320, 180) makes each 320
        // by 180; both casts need ConstraintLayout params.
        layoutParams = (layoutParams as LayoutParams).apply {
            this.width = viewWidth
            this.height = viewHeight
        }
        binding.ivPortraitThumbnail.run {
            layoutParams = (layoutParams as LayoutParams).apply {
                this.width = viewWidth
                this.height = viewHeight
            }
        }
    }
}
