/*
 * Shows the details of the focused TV item in a ConstraintLayout that inflates its layout into
 * itself and adds two fixed black gradient overlays at construction. Callers drive it through
 * setItem, which first resets every view's visibility for the new ContentState and clears both
 * badge rows, then fills text and images for that variant. Title logos load through Glide with an
 * optional pixel size override, while background stills load through Coil. Because the same view
 * is reused from item to item, each call must restore any state an earlier item changed.
 */
package com.lorsatra.tv.features

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.geometry.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import coil.dispose
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import app.ui.binding3.TvFocusedBinding
import kotlin.time.Duration
import logging.Logger
import app.cell.mapper.toMaltBadge
import com.lorsatra.wplay.R
import app.content.state.ContentState
import util.dp
import app.ui.common.TimeUtils.getDurationInString

class TvItemFocusedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout's views are attached to this view during construction, so every binding field can
     * be used from init onward.
     */
    val binding = TvFocusedBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Left-to-right fade from opaque black to fully transparent through two partial alphas,
        // darkening the start edge behind the text.
        with(binding.bgGradientStart) {
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    Color.parseColor("#FF000000"),
                    Color.parseColor("#A6000000"),
                    Color.parseColor("#26000000"),
                    Color.parseColor("#00000000"),
                )
            }
        }
        // Opaque black at the bottom, fading to transparent toward the top.
        with(binding.bgGradientBottom) {
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
                colors = intArrayOf(
                    Color.parseColor("#FF000000"),
                    Color.parseColor("#6E000000"),
                    Color.parseColor("#00000000")

                )
            }
        }


    }

    /**
     * Both listener callbacks return false, so Glide still applies its default handling: it sets
     * the loaded drawable or the error state on the target. DiskCacheStrategy.DATA caches the
     * fetched source data. Any exception thrown while building or starting the request is printed
     * and not rethrown.
     */
    private fun loadImage(view: ImageView, url: String, size: Size) {
        try {
            Glide.with(view.context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                }).let {


                    // With Size.Unspecified no override is applied and Glide sizes the request
                    // from the view. Otherwise both dimensions are truncated to whole pixels.
                    if (size != Size.Unspecified) {
                        it.override(size.width.toInt(), size.height.toInt())
                    } else {
                        it
                    }
                }.into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the badge row from scratch. The row is hidden when the list is empty, and one
     * MaltCellBadge is added per badge in list order.
     */
    private fun setBadge(badges: List<CellBadge>) {
        val badgeData = badges.map {
            it.toMaltBadge()
        }
        with(binding.badgeContainer) {
            isVisible = badgeData.isNotEmpty()
            removeAllViews()
        }
        badgeData.forEach {
            MaltCellBadge(context).apply {
                setData(it)
                // The label is needed because inside apply the receiver is the badge, so this
                // points at the badge.
                this@TvItemFocusedView.binding.badgeContainer.addView(this)
            }
        }

    }

    /**
     * The block below sets visibility defaults for every state: Content2 shows the logo,
     * background and info views, and every other state shows only title and subtitle. The branches
     * then adjust from there.
     */
    fun setItem(item: ContentState) {
        val isContent = item is ContentState.Content2
        binding.title.isVisible = !isContent
        binding.subtitle.isVisible = !isContent
        binding.logo.isVisible = isContent
        binding.bgImage.isVisible = isContent
        binding.playInfoContainer.isVisible = isContent
        binding.bgGradientStart.isVisible = isContent
        binding.bgGradientBottom.isVisible = isContent
        binding.duration.isVisible = isContent
        binding.predictRating.isVisible = isContent
        binding.averageRating.isVisible = isContent
        binding.story.isVisible = isContent
        binding.iconBadgeContainer.removeAllViews()
        binding.badgeContainer.removeAllViews()
        Logger.d("item $item")
        when (item) {
            is ContentState.Content2 -> {
                val titleLogo = item.titleLogo
                val fallbackTitle = item.original
                val fallbackSubtitle = item.short

                if (titleLogo != null) {
                    binding.title.text = ""
                    binding.title.isVisible = false
                    binding.subtitle.text = ""
                    binding.subtitle.isVisible = false
                    // Sizes below 1 would make the scaling below divide by zero or go negative, so
                    // such logos load without an override.
                    if (titleLogo.height >= 1 && titleLogo.width >= 1) {
                        // Fit the logo into a 500 x 60 box, keeping its aspect ratio
                        val height = titleLogo.height / (60f)
                        // Example: a 1000x120 logo gives height 2, width 500, newHeight 60, so the
                        // override is 500x60. A 2000x60 logo gives width 2000, newHeight 15, so
                        // the override is 500x15. A 500x200 logo gives newHeight 200, which is
                        // capped to 60. The width is always 500.
                        val width = titleLogo.width / height
                        val newHeight = 60f * (500f / width)
                        val finalHeight = newHeight.coerceAtMost(60f)
                        loadImage(binding.logo, titleLogo.src, Size(width = 500.dp, height = finalHeight.dp))
                    } else {
                        loadImage(binding.logo, titleLogo.src, Size.Unspecified)
                    }
                } else {
                    // Without a logo, the original title and short text are shown as plain text.
                    binding.logo.isVisible = false
                    binding.title.isVisible = true
                    binding.title.text = fallbackTitle
                    binding.subtitle.isVisible = true
                    binding.subtitle.text = fallbackSubtitle
                }

                binding.bgImage.load(item.stillCut)

                // The text is set even when the view is hidden. The episode count only shows when
                // duration is hidden, so a positive duration takes precedence. episodeCount
                // visibility is assigned only in this branch.
                binding.duration.isVisible = item.duration > Duration.ZERO
                binding.duration.text = getDurationInString(context, item.duration.inWholeSeconds.toInt())
                binding.episodeCount.isVisible = item.episodeCount > 0 && binding.duration.isVisible.not()
                binding.episodeCount.text = context.getString(R.string.tv_episode_format, item.episodeCount)

                // Each rating shows only when above zero. "%.1f" formats with the default locale,
                // so 4.0 becomes "4.0" and the decimal separator may differ by locale.
                binding.predictRating.isVisible = item.ratingsPredicted > 0
                binding.averageRating.isVisible = item.ratingsAvg > 0
                binding.predictRating.text = context.getString(R.string.predict_rating) +
                        " " + "%.1f".format(item.ratingsPredicted)

                binding.averageRating.text = context.getString(R.string.average_rating) +
                        " " + "%.1f".format(item.ratingsAvg)

                binding.story.text = item.story

                // This must run after the four visibilities above are set, since it reads them.
                // The container shows if any one of them is visible.
                binding.iconBadgeContainer.isVisible = binding.predictRating.isVisible ||
                        binding.averageRating.isVisible ||
                        binding.duration.isVisible ||
                        binding.episodeCount.isVisible

                // Icon badges are appended in list order, each with a 5dp left padding. The
                // container was emptied at the top of setItem.
                item.iconBadges.forEach {
                    val iconBadge = AppCompatImageView(context).apply {
                        setImageResource(it.resId)

                        updatePadding(
                            left = 5.dp.toInt(),
                        )
                    }
                    binding.iconBadgeContainer.addView(iconBadge)
                }

                setBadge(item.cellBadges)
            }

            is ContentState.Banner2 -> {
                // The Banner2 state shows the title, story and background. Its subtitle goes into
                // the story view, while the subtitle view itself is hidden.
                binding.title.isVisible = true
                binding.subtitle.isVisible = false
                binding.story.isVisible = true
                // The reset above hid these views for every state other than Content2, so they are
                // turned back on here. The logo and play info stay hidden.
                binding.bgImage.isVisible = true
                binding.bgGradientStart.isVisible = true
                binding.bgGradientBottom.isVisible = true
                binding.title.text = item.title
                binding.story.text = item.subTitle
                binding.bgImage.load(item.stillCut)
            }

            is ContentState.Empty -> {
                // The row title is passed into the string resource's format. dispose cancels any
                // Coil request still attached to each image view.
                binding.title.text = context.getString(R.string.empty_item, item.rowTitle)
                binding.logo.dispose()
                binding.bgImage.dispose()
            }

            ContentState.Hidden -> {
                // Shows the "show all" label and cancels Coil requests on both image views.
                binding.title.text = context.getString(R.string.show_all)
                binding.logo.dispose()
                binding.bgImage.dispose()
            }

            // Only the reset at the top applies, so the title and subtitle stay visible with
            // whatever text they last held.
            ContentState.Placeholder -> {

            }
        }
    }
}
