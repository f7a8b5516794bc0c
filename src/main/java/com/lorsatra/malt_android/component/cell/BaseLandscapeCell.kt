/*
 * Landscape poster cell that shows a thumbnail loaded from a URL or a resource, a fallback title
 * when no image shows, and a row of badges. render passes the state to setImageUrl and then to
 * setBadge. syncGridSize resizes both the cell and its thumbnail to a grid slot.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.ui.binding2.BaseLandscapeCellBinding
import com.lorsatra.malt_android.component.badge.MaltCellBadge

class BaseLandscapeCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BasePosterCell {

    /**
     * Inflated straight into this cell at construction, so the layout's views become its children.
     */
    val binding: BaseLandscapeCellBinding = BaseLandscapeCellBinding.inflate(LayoutInflater.from(context), this)

    override fun getRootView(): View = binding.root

    override fun loadResourceImage(resourceId: Int) {
        binding.ivPortraitThumbnail.loadResourceImage(resourceId)
    }

    override fun render(state: BasePosterCell.ThumbnailData) {
        // Called with two arguments, so cornerRadius takes the default declared on BasePosterCell.
        setImageUrl(state.imageUrl, state.fallback)
        setBadge(state.badgeDataList)
    }

    override fun setBadge(badgeDataList: List<MaltCellBadge.BadgeData>) {
        // Clearing first keeps repeat renders from stacking badges; an empty list leaves the
        // container empty.
        binding.badgeContainer.removeAllViews()
        badgeDataList.forEach {
            binding.badgeContainer.addView(MaltCellBadge(context).also { badge -> badge.setData(it) })
        }
    }

    /**
     * A null URL shows the fallback text at once. Otherwise the title is hidden when the load
     * succeeds and shown with the fallback when it fails. The radius is truncated, so 8.7 becomes
     * 8.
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
        // LayoutParams here is ConstraintLayout's, so the cell must already hold ConstraintLayout
        // params or this cast throws.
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
