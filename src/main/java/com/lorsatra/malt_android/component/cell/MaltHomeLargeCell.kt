/*
 * Large home card with a poster image, a title and a badge text, each settable in code or
 * pre-filled from XML attributes at construction. For the poster, a URL attribute takes precedence
 * over a drawable resource. clear removes the root's click listener, the image and both texts.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import com.lorsatra.wplay.R.styleable
import app.ui.binding2.HomeLargeCellBinding
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView

class MaltHomeLargeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = HomeLargeCellBinding.inflate(LayoutInflater.from(context), this)
    fun setPosterImage(url: String) {
        binding.image.loadUrlImage(url)
    }

    fun loadResourceImage(@DrawableRes resourceId: Int) {
        binding.image.loadResourceImage(
            resourceId,
        )
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setBadge(badge: String) {
        binding.badge.text = badge
    }

    fun clear() {
        binding.root.setOnClickListener(null)
        binding.image.setImageDrawable(null)
        binding.title.text = ""
        binding.badge.text = ""
    }

    val posterView: ShapeableImageView get() = binding.image
    val titleView: MaltTextView get() = binding.title
    val badgeView: MaltTextView get() = binding.badge

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block sits
     * below binding, so the setters it calls find the view tree already inflated.
     */
    init {
        // The TypedArray is read fully and recycled once at the end, after all attribute lookups.
        val array = context.obtainStyledAttributes(attrs, styleable.MaltHomeLargeCell)
        // The resource attribute is only read when no URL attribute is set. A resource id of 0
        // means it is absent too, so no image is loaded and the view keeps its inflated state.
        array.getString(styleable.MaltHomeLargeCell_cell_poster_url)?.let {
            setPosterImage(it)
        } ?: run {
            val posterResId = array.getResourceId(styleable.MaltHomeLargeCell_cell_poster_resource, 0)
            if (posterResId != 0) {
                loadResourceImage(posterResId)
            }
        }
        array.getString(styleable.MaltHomeLargeCell_cell_title)?.let {
            setTitle(it)
        }

        // Attributes that are missing leave the title and badge with whatever text the inflated
        // layout gave them.
        array.getString(styleable.MaltHomeLargeCell_cell_badge)?.let {
            setBadge(it)
        }
        array.recycle()
    }
}
