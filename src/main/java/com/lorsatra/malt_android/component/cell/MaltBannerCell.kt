/*
 * Shows a poster banner with badge, title, subtitle and description text, built from
 * BannerCellBinding views. Initial values come from XML attributes, which init applies through the
 * same public setters that callers use later. clear() empties the image, texts and click listener
 * so the cell can be reused. onMeasure forces a fixed width unless auto-sizing is turned off, and
 * the companion check reports whether that width spans the screen.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.ids.CellStyleables
import app.ids.DimenRes
import app.ui.binding2.BannerCellBinding

class MaltBannerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = BannerCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The view getters expose the binding's views directly, so callers can restyle them beyond
     * what the setters do.
     */
    val posterView: ShapeableImageView
        get() = binding.ivBannerCell

    val badgeView: MaltTextView
        get() = binding.tvBannerCellBadge

    val titleView: MaltTextView
        get() = binding.tvBannerCellTitle

    val subTitleView: MaltTextView
        get() = binding.tvBannerCellSubtitle

    val descriptionView: MaltTextView
        get() = binding.tvBannerCellDescription

    val gradationView: ShapeableImageView
        get() = binding.ivGradation

    private var autoSizing = true

    init {
        context.obtainStyledAttributes(
            attrs,
            CellStyleables.MaltBannerCell
        ).apply {
            // A poster URL attribute wins over a resource attribute. A resource id of 0 means none
            // was given, so no image is loaded.
            getString(CellStyleables.MaltBannerCell_cell_poster_url)?.let {
                setPosterImage(url = it)
            } ?: run {
                val resId = getResourceId(CellStyleables.MaltBannerCell_cell_poster_resource, 0)
                if (resId != 0) {
                    setPosterImage(resId)
                }
            }
            getString(CellStyleables.MaltBannerCell_cell_title)?.let {
                setTitle(title = it)
            }
            getString(CellStyleables.MaltBannerCell_cell_subtitle)?.let {
                setSubTitle(subTitle = it)
            }
            getString(CellStyleables.MaltBannerCell_cell_badge)?.let {
                setBadge(badge = it)
            }
            getString(CellStyleables.MaltBannerCell_cell_description)?.let {
                setDescription(description = it)
            }
            // Auto-sizing defaults to true when the attribute is absent, and it is read after the
            // setters, none of which depend on it.
            autoSizing = getBoolean(CellStyleables.MaltBannerCell_cell_auto_sizing, true)
            // The TypedArray must be recycled once all attributes are read, and no getter may
            // follow this call.
            recycle()
        }
    }

    /**
     * The setter doesn't request a new layout, so the change applies at the next measure pass.
     */
    fun setAutoSizing(isAutoSizing: Boolean) {
        autoSizing = isAutoSizing
    }

    fun setPosterImage(url: String) {
        binding.ivBannerCell.loadUrlImage(url)
    }

    fun setPosterImage(resourceId: Int) {
        binding.ivBannerCell.loadResourceImage(resourceId)
    }

    fun setBadge(badge: String) {
        binding.tvBannerCellBadge.text = badge
    }

    fun setTitle(title: String) {
        binding.tvBannerCellTitle.text = title
    }

    fun setSubTitle(subTitle: String) {
        binding.tvBannerCellSubtitle.text = subTitle
        // An empty subtitle hides its view so it takes no space. A non-empty one shows it again.
        binding.tvBannerCellSubtitle.isVisible = subTitle.isNotEmpty()
    }

    fun setDescription(description: String) {
        binding.tvBannerCellDescription.text = description
        // Only the gradation overlay is toggled here. The description text view keeps its
        // visibility, and an empty description just leaves it blank.
        binding.ivGradation.isVisible = description.isNotEmpty()
    }

    /**
     * Visibility of the subtitle and gradation stays as last set by setSubTitle and
     * setDescription, since only texts are emptied here.
     */
    fun clear() {
        binding.root.setOnClickListener(null)
        binding.ivBannerCell.setImageDrawable(null)
        binding.tvBannerCellBadge.text = ""
        binding.tvBannerCellDescription.text = ""
        binding.tvBannerCellTitle.text = ""
        binding.tvBannerCellSubtitle.text = ""
    }

    companion object {
        fun isWidthMatchParent(context: Context): Boolean {
            // This uses the same zero-width rule as onMeasure, so callers can tell when the cell
            // stretches to the screen width.
            return context.resources.getDimensionPixelSize(DimenRes.banner_cell_poster_width) == 0
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (autoSizing) {
            // A poster width of 0 means: screen width minus the page margins on both sides
            val width = context.resources.getDimensionPixelSize(DimenRes.banner_cell_poster_width)
            // Only the width spec is replaced, while the parent's height spec passes through
            // unchanged.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    if (width == 0) {
                        // For example, with a screen 1080 px wide and a page_margin of 16 px, the
                        // width is 1080 - 32 = 1048 px, applied EXACTLY.
                        this.resources.displayMetrics.widthPixels - (resources.getDimensionPixelSize(DimenRes.page_margin) * 2)
                    } else {
                        width
                    },
                    MeasureSpec.EXACTLY
                ),
                heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
