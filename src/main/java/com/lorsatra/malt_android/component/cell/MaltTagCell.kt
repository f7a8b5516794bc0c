/*
 * Builds a tag tile with a title, a subtitle and a background image. The background is loaded from
 * a url, or a tinted fallback drawable is used when no url is given or the load fails. Colours
 * arrive as strings and fall back to theme colours when they cannot be parsed. syncGridSize()
 * sizes the tile to its column. It keeps the tag_cell_width:tag_cell_height proportion and
 * overwrites the ratio set in init.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import app.design.color.BackgroundColors
import app.design.color.PrimaryColors
import app.ui.binding2.TagCellBinding
import app.grid.GridSyncListener
import app.ids.DimenRes
import app.ids.DrawableIds
import app.device4.BuildVersionChecker
import app.device4.loadUrlImage

class MaltTagCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener {

    val binding = TagCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The foreground is set only when isOverApi23() returns true.
        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, DrawableIds.bg_selectable_item)
        }

        // These are float dimensions, so the ratio string looks like "160.0:90.0".
        val width = resources.getDimension(DimenRes.tag_cell_width)
        val height = resources.getDimension(DimenRes.tag_cell_height)

        (binding.ivBackground.layoutParams as LayoutParams).dimensionRatio = "$width:$height"
    }

    fun setTintedBackground(drawable: Drawable?, backgroundColor: String) {
        // A null drawable leaves the current image untouched.
        drawable ?: return

        val color = try {
            // Throws IllegalArgumentException for strings that are not valid colours. In that case
            // primary50 is used.
            backgroundColor.toColorInt()
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, PrimaryColors.primary50)
        }
        // mutate() gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        DrawableCompat.setTint(drawable.mutate(), color)
        binding.ivBackground.setImageDrawable(drawable)
    }

    fun setBackgroundImage(
        backgroundColor: String,
        drawableTintColor: String,
        background: String?,
        fallbackBackground: Drawable?,
    ) {
        if (background != null) {
            binding.ivBackground.loadUrlImage(
                url = background,
                onFailure = {
                    setTintedBackground(
                        drawable = fallbackBackground,
                        backgroundColor = drawableTintColor,
                    )
                },
            )
        } else {
            setTintedBackground(
                drawable = fallbackBackground,
                backgroundColor = drawableTintColor,
            )
        }
        // The view's background colour is applied in every path, behind whatever image ends up
        // loaded. An unparsable string falls back to background100.
        val color = try {
            backgroundColor.toColorInt()
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, BackgroundColors.background100)
        }
        binding.ivBackground.setBackgroundColor(color)
    }

    fun setSubtitle(title: String?) {
        binding.tagCellSubtitle.text = title
    }

    fun setTitle(title: String?) {
        binding.tvTagCellTitle.text = title
    }

    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        val width = resources.getDimensionPixelOffset(DimenRes.tag_cell_width)
        val height = resources.getDimensionPixelOffset(DimenRes.tag_cell_height)

        // For example, 1080 px, 2 spans and 16 px space give (1080 - 32) / 2 = 524.
        val param = (parentWidth - space * spanCount) / spanCount
        // Keeps the tag proportion with integer division. A 160x90 tag at width 524 gives 90 * 524
        // / 160 = 294.
        val calHeight = (height * param) / width
        this.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.width = param
        }

        binding.ivBackground.updateLayoutParams<LayoutParams> {
            this.width = param
            this.height = calHeight
        }

        (binding.ivBackground.layoutParams as LayoutParams).dimensionRatio = "$param:$calHeight"
    }
}
