/*
 * A ConstraintLayout cell shows a party poster, title, subtitle, host name, host image, others
 * text, badges and a progress bar, all reached through one inflated binding. The init block reads
 * XML attributes and passes them through the same public setters callers use later. Loading the
 * poster by URL fades the title, subtitle, host group and poster to full alpha in the onComplete
 * callback, which undoes the zero alphas set by clearViews. onMeasure either forces the width from
 * a dimension or the screen, or defers to the parent; measureHeight measures a throwaway instance
 * to find the height for a computed column width.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorsatra.wplay.view.widget.BadgeView
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView
import databinding.MaltPartyCellBinding
import res.CellStyleable
import com.lorsatra.wplay.R.dimen as DimenRes
import app.injection.contentdetail.DrawableRes
import app.device4.BuildVersionChecker as ApiLevelChecker
import app.device4.dpToPixel
import app.device4.loadResourceImage
import app.device4.loadUrlImage

class MaltPartyCell(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated with this cell as the parent; every accessor below reads through this binding.
     */
    val binding: MaltPartyCellBinding =
        MaltPartyCellBinding.inflate(LayoutInflater.from(context), this)
    val posterView: ImageView get() = binding.ivPoster
    val titleView: MaltTextView get() = binding.tvPartyTitle
    val subTitleView: MaltTextView get() = binding.tvPartySubTitle
    val playButtonView: ImageView get() = binding.playButton
    val hostView: MaltTextView get() = binding.tvHost
    val profileImageView: ShapeableImageView get() = binding.ivPartyProfile
    val othersView: MaltTextView get() = binding.tvHostOthers
    val progressView: ProgressBar get() = binding.progressBar

    private var columnSize = 1
    /**
     * When true, onMeasure replaces the parent's width spec; it is set from XML and turned off by
     * measureHeight.
     */
    private var autoSizing = true
    private var itemGap = 0

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, CellStyleable.MaltPartyCell)

        // A URL attribute wins; the resource id is read only when no URL is given, and 0 means
        // none, so nothing is loaded.
        typedArray.getString(CellStyleable.MaltPartyCell_cell_poster_url)?.let {
            setPosterImage(it)
        } ?: let {
            val resId = typedArray.getResourceId(
                CellStyleable.MaltPartyCell_cell_poster_resource,
                0
            )
            if (resId != 0) {
                setPosterImage(resId)
            }
        }

        typedArray.getString(CellStyleable.MaltPartyCell_cell_title)?.let {
            setTitle(it)
        }

        typedArray.getString(CellStyleable.MaltPartyCell_cell_subtitle)?.let {
            setSubTitle(it)
        }

        // Without a URL the resource id goes to the Int overload even when absent, passing -1 on
        // to loadResourceImage.
        typedArray.getString(CellStyleable.MaltPartyCell_cell_host_image_url)?.let {
            setPartyHostImage(it)
        } ?: let {
            setPartyHostImage(
                typedArray.getResourceId(
                    CellStyleable.MaltPartyCell_cell_host_image_resource,
                    -1
                )
            )
        }

        typedArray.getString(CellStyleable.MaltPartyCell_cell_host_name)?.let {
            setPartyHost(it)
        }

        typedArray.getString(CellStyleable.MaltPartyCell_cell_host_others)?.let {
            setPartyHostOthers(it)
        }

        // Max is set before progress because ProgressBar clamps progress to max: a current value
        // of 150 with max 200 set afterwards would already have been clamped to the default 100.
        setMaxProgressValue(
            typedArray.getInt(
                CellStyleable.MaltPartyCell_cell_max_progress,
                100
            )
        )
        setCurrentProgressValue(
            typedArray.getInt(
                CellStyleable.MaltPartyCell_cell_current_progress,
                0
            )
        )
        autoSizing = typedArray.getBoolean(CellStyleable.MaltPartyCell_cell_auto_sizing, true)

        // Recycled only after every attribute is read; reading a recycled TypedArray throws.
        typedArray.recycle()

        // View foreground needs API 23, so the selectable background is applied only when the
        // checker passes.
        if (ApiLevelChecker.isOverApi23()) {
            foreground = ContextCompat.getDrawable(context, DrawableRes.bg_selectable_item)
        }
    }

    fun setPosterImage(url: String) {
        binding.ivPoster.loadUrlImage(url, onComplete = {
            binding.tvPartyTitle.fadeIn()
            binding.tvPartySubTitle.fadeIn()
            binding.clHost.fadeIn()
            binding.ivPoster.fadeIn()
        })
    }

    /**
     * Animates alpha to 1 over 200 ms with deceleration; the animator starts on its own, so no
     * start() call is made.
     */
    private fun View.fadeIn() {
        this.animate().alpha(1f).setDuration(200L)
            .setInterpolator(DecelerateInterpolator())
    }

    fun setTitle(title: String) {
        binding.tvPartyTitle.text = title
    }

    fun setSubTitle(subTitle: String) {
        binding.tvPartySubTitle.text = subTitle
    }

    fun setPartyHost(host: String) {
        binding.tvHost.text = host
    }

    /**
     * A null URL removes the view from layout (GONE); a non-null URL loads the image but does not
     * make a hidden view visible again.
     */
    fun setPartyHostImage(imageUrl: String?) {
        imageUrl?.let {
            binding.ivPartyProfile.loadUrlImage(it)
        } ?: let {
            binding.ivPartyProfile.isVisible = false
        }
    }

    /**
     * Uses INVISIBLE, so the host row keeps its space, unlike the GONE set by the null branch
     * above.
     */
    fun setPartyHostImageVisible(visible: Boolean) {
        binding.ivPartyProfile.isInvisible = !visible
    }

    fun setPartyHostOthers(others: String) {
        binding.tvHostOthers.text = others
    }

    fun setPosterImage(resourceId: Int) {
        binding.ivPoster.loadResourceImage(resourceId)
    }

    fun setPartyHostImage(resourceId: Int) {
        binding.ivPartyProfile.loadResourceImage(resourceId)
    }

    fun setMaxProgressValue(maxProgressValue: Int) {
        binding.progressBar.max = maxProgressValue
    }

    fun setCurrentProgressValue(currentProgressValue: Int) {
        binding.progressBar.progress = currentProgressValue
    }

    /**
     * Resets the cell for reuse: text cleared and key views at alpha 0, so only a later URL poster
     * load fades them back in; the resource overloads leave alpha untouched.
     */
    fun clearViews() {
        binding.progressBar.isVisible = false
        binding.playButton.isVisible = false
        binding.ivPoster.isVisible = false
        binding.tvPartyTitle.text = ""
        binding.tvPartySubTitle.text = ""
        binding.tvHost.text = ""
        binding.clHost.isInvisible = true
        binding.ivPoster.alpha = 0f
        binding.tvPartyTitle.alpha = 0f
        binding.tvPartySubTitle.alpha = 0f
        binding.clHost.alpha = 0f
    }

    /**
     * Swaps the poster for the empty image; the other views become INVISIBLE rather than GONE, so
     * the cell keeps its height in the empty state.
     */
    private fun setViewsVisibilityAsEmpty(isEmpty: Boolean) {
        binding.emptyImage.isVisible = isEmpty
        binding.ivPoster.isVisible = !isEmpty
        binding.tvPartyTitle.isInvisible = isEmpty
        binding.tvPartySubTitle.isInvisible = isEmpty
        binding.clHost.isInvisible = isEmpty
        binding.badgeViewLayout.isInvisible = isEmpty
        binding.playButton.isInvisible = isEmpty
        binding.progressBar.isInvisible = isEmpty
    }

    fun setAsEmpty() {
        setViewsVisibilityAsEmpty(true)
    }

    fun setAsNotEmpty() {
        setViewsVisibilityAsEmpty(false)
    }

    fun setColumnSizeAndItemGap(columnSize: Int, itemGap: Int) {
        this.columnSize = columnSize
        this.itemGap = itemGap
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (autoSizing) {
            // Example for the fallback: a 1080 px wide screen where 20 dp is 60 px gives 1080 -
            // 120 = 960 px.
            var employedWidth = context.resources.getDimensionPixelSize(DimenRes.banner_cell_poster_width)
            // Without a configured width, use the screen width minus 20dp on each side
            if (employedWidth == 0) {
                val displayWidth = resources.displayMetrics.widthPixels
                employedWidth = displayWidth - (2 * dpToPixel(20, context))
            }
            // Only the width is forced to EXACTLY; the parent's height spec is passed through
            // unchanged.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    employedWidth,
                    MeasureSpec.EXACTLY
                ), heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setBadges(badges: List<BadgeModel>) {
        // Old badges are removed first, so repeated calls replace rather than append, and an empty
        // list leaves the layout empty.
        binding.badgeViewLayout.removeAllViews()
        badges.forEach { badge ->
            BadgeView(context).apply {
                setText(badge.text)
                setIcon(badge.iconUrl)
            }.also {
                binding.badgeViewLayout.addView(it)
            }
        }
    }

    /**
     * Text and icon URL are handed straight to BadgeView.setText and setIcon.
     */
    data class BadgeModel(val text: String, val iconUrl: String)

    companion object {
        /**
         * Builds a throwaway cell and measures it at the computed width with an unbounded height,
         * so the result is the height the layout needs at that width. The cell is measured with
         * autoSizing turned off, so the computed width is the one used.
         */
        fun measureHeight(
            context: Context,
            rvWidth: Int,
            contentLayoutPadding: Int,
            itemCount: Int,
            itemGap: Int,
        ): Int {
            val calculatedItemWidth =
                calculateItemWidth(rvWidth, contentLayoutPadding, itemCount, itemGap)
            val widthSpec = MeasureSpec.makeMeasureSpec(calculatedItemWidth, MeasureSpec.EXACTLY)
            val heightSpec =
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            val cell = MaltPartyCell(context)
            cell.autoSizing = false
            cell.measure(widthSpec, heightSpec)
            return cell.measuredHeight
        }

        private fun calculateItemWidth(
            rvWidth: Int,
            contentLayoutPadding: Int,
            itemCount: Int,
            itemGap: Int
        ): Int {
            // Example: rvWidth 1000, padding 40, 3 items, gap 20 gives 960, minus 2 gaps is 920,
            // and 920 / 3 = 306 with integer division dropping the remainder; itemCount must be
            // positive, as 0 throws ArithmeticException.
            val totalWidthRemovedPadding = rvWidth - contentLayoutPadding
            val totalWidthRemovedDecoration = totalWidthRemovedPadding - (itemGap * (itemCount - 1))
            return totalWidthRemovedDecoration / itemCount
        }
    }
}
