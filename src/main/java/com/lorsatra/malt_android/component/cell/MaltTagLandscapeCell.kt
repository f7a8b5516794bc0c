/*
 * Shows a poster image and a tag label from TagLandscapeCellBinding, filled from XML attributes at
 * construction or later through its setters. The init block routes the styled attributes through
 * the same setPosterImage, loadResourceImage and setTag calls that callers use. clear() empties
 * both views and drops the root's click listener so a reused cell keeps nothing from its last
 * data.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.TagLandscapeCellBinding
import com.google.android.material.imageview.ShapeableImageView
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.ids.CellStyleables

class MaltTagLandscapeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TagLandscapeCellBinding = TagLandscapeCellBinding.inflate(LayoutInflater.from(context), this)

    private val posterView: ShapeableImageView
        get() = binding.image

    fun setPosterImage(url: String) {
        posterView.loadUrlImage(url)
    }

    fun loadResourceImage(@DrawableRes resourceId: Int) {
        posterView.loadResourceImage(resourceId)
    }

    /**
     * A String argument resolves to this overload, not View.setTag(Object), so it changes the
     * label text rather than the view's tag object.
     */
    fun setTag(subtitle: String) {
        binding.tag.text = subtitle
    }

    /**
     * Blanking the image and text and removing the listener lets a recycled cell start empty
     * before new data is bound.
     */
    fun clear() {
        binding.root.setOnClickListener(null)
        binding.image.setImageDrawable(null)
        binding.tag.text = ""
    }

    /**
     * Property initializers and init blocks run in declaration order, and binding is declared
     * first, so the views exist before this block loads into them.
     */
    init {
        val attributes =
            context.obtainStyledAttributes(attrs, CellStyleables.MaltTagLandscapeCell)
        attributes.run {
            // A poster URL takes precedence over a poster resource
            val posterUrl = getString(CellStyleables.MaltTagLandscapeCell_cell_poster_url)
            if (posterUrl == null) {
                val resourceId = getResourceId(CellStyleables.MaltTagLandscapeCell_cell_poster_resource, 0)
                // getResourceId returns the given default of 0 when the attribute is missing, so
                // no resource load happens then.
                if (resourceId != 0) {
                    loadResourceImage(resourceId)
                }
            } else {
                setPosterImage(posterUrl)
            }

            getString(CellStyleables.MaltTagLandscapeCell_cell_tag)?.let { setTag(it) }
            // The TypedArray has to be recycled after reading, so it is freed only once every
            // attribute has been read.
            recycle()
        }
    }
}
