/*
 * Renders a circular poster cell with a title, a subtitle, a fallback text shown when no poster
 * loads, and an optional checked look made of a dim overlay and a like mark. The constructor reads
 * styled XML attributes: a poster URL wins over a poster resource id, and the title and subtitle
 * are applied only when set. android:checkable chooses between the checkable style and a
 * selectable foreground. The checked state lives in checked, and setChecked and toggle both go
 * through setRootChecked, which keeps the dim and like views in step with it. As a
 * GridSyncListener, the cell resizes itself and its like icon and fallback text to the column
 * width the grid reports.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.BuildVersionChecker
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import app.device4.pixelToDp
import app.grid.GridSyncListener
import app.ids.AppResources
import androidx.appcompat.content.res.AppCompatResources
import app.ui.binding2.CircleCellBinding
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView
import app.styles.CheckableStyles

class MaltCircleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener, Checkable {

    /**
     * Backs the Checkable interface and is changed only through setRootChecked.
     */
    private var checked = false

    val binding: CircleCellBinding = CircleCellBinding.inflate(LayoutInflater.from(context), this)

    val posterView: ShapeableImageView
        get() = binding.ivCircleCell

    val subTitleView: MaltTextView
        get() = binding.tvCircleCellSubtitle

    val titleView: MaltTextView
        get() = binding.tvCircleCellTitle

    init {
        val array =
            context.obtainStyledAttributes(
                attrs,
                AppResources.CellStyleables.MaltCircleCell,
            )
        val posterUrl = array.getString(AppResources.CellStyleables.MaltCircleCell_cell_poster_url)
        // A resource id of 0 means the attribute is absent, in which case no poster is loaded at
        // all.
        if (posterUrl == null) {
            val posterResource = array.getResourceId(AppResources.CellStyleables.MaltCircleCell_cell_poster_resource, 0)
            if (posterResource != 0) {
                setPosterImage(posterResource)
            }
        }
        else {
            setPosterImage(posterUrl)
        }
        val title = array.getString(AppResources.CellStyleables.MaltCircleCell_cell_title)
        if (title != null) {
            setTitle(title)
        }
        val subTitle = array.getString(AppResources.CellStyleables.MaltCircleCell_cell_subtitle)
        if (subTitle != null) {
            setSubTitle(subTitle)
        }
        val checkable = array.getBoolean(AppResources.CellStyleables.MaltCircleCell_android_checkable, false)

        // When this check is false, neither the checkable style nor the foreground is applied,
        // although the checkable attribute has still been read.
        if (BuildVersionChecker.isOverApi23()) {
            if (checkable) {
                CheckableStyles.applyCheckableStyle(posterView)
                binding.dim.visibility = View.VISIBLE
                binding.like.visibility = View.VISIBLE
            }
            else {
                foreground =
                    AppCompatResources.getDrawable(context, AppResources.DrawableIds.bg_selectable_item)
            }
        }
        // Recycled only after every attribute read, since the TypedArray must not be used
        // afterwards.
        array.recycle()
    }

    internal fun setFallbackTitle(fallback: String) {
        // Clears the poster so the fallback text isn't drawn over a stale image.
        binding.ivCircleCell.setImageDrawable(null)
        binding.fallbackTitle.visibility = View.VISIBLE
        binding.fallbackTitle.text = fallback
    }

    private fun setRootChecked(isChecked: Boolean) {
        binding.dim.isChecked = isChecked
        binding.like.isChecked = isChecked
        checked = isChecked

        // Makes the view re-evaluate its drawable state after the change.
        refreshDrawableState()
    }

    /**
     * Resets the click listener, poster and texts, but leaves the title, subtitle and fallback
     * visibility and the checked state as they are.
     */
    fun clear() {
        binding.root.setOnClickListener(null)
        posterView.setImageDrawable(null)
        titleView.text = ""
        subTitleView.text = ""
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        setRootChecked(checked)
    }

    /**
     * A null URL shows the fallback text at once. Otherwise the fallback is hidden before loading
     * and shown again only if the load fails.
     */
    fun setPosterImage(posterUrl: String?, fallback: String = "", errorDrawable: Drawable? = null) {
        if (posterUrl != null) {
            binding.fallbackTitle.visibility = View.GONE
            binding.ivCircleCell.loadUrlImage(
                posterUrl,
                errorImage = errorDrawable,
                onSuccess = {
                    binding.fallbackTitle.visibility = View.GONE
                },
                onFailure = {
                    setFallbackTitle(fallback)
                },
            )
        }
        else {
            setFallbackTitle(fallback)
        }
    }

    /**
     * Unlike the URL overload, this one leaves the fallback title's visibility untouched.
     */
    fun setPosterImage(posterResource: Int) {
        binding.ivCircleCell.loadResourceImage(posterResource)
    }

    /**
     * Each setter also makes its view visible, and nothing in this class hides it again.
     */
    fun setSubTitle(subTitle: String) {
        binding.tvCircleCellSubtitle.visibility = View.VISIBLE
        binding.tvCircleCellSubtitle.text = subTitle
    }

    fun setTitle(title: String) {
        binding.tvCircleCellTitle.visibility = View.VISIBLE
        binding.tvCircleCellTitle.text = title
    }

    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        // Integer division truncates the result. Example: parentWidth 1080, spanCount 3 and space
        // 30 give (1080 - 90) / 3 = 330 px per cell.
        val width = (parentWidth - space * spanCount) / spanCount
        // Like icon and fallback text scale with the cell width relative to the designed poster width.
        val posterWidth = resources.getDimensionPixelSize(AppResources.DimenRes.circle_cell_poster_width)
        // Example: with a poster width of 300, a like width of 60 and a cell width of 330, the
        // like icon becomes 330 / 300 * 60 = 66 px.
        val likeWidth = (width / posterWidth.toFloat() * resources.getDimensionPixelSize(AppResources.DimenRes.circle_cell_like_width)).toInt()
        val fallbackTextSize =
            width / posterWidth.toFloat() * resources.getDimensionPixelSize(AppResources.DimenRes.circle_cell_fallback_text_size)
        val pixelToDp = pixelToDp(fallbackTextSize, context)

        // The cast assumes the parent supplies MarginLayoutParams. Assigning the params back
        // triggers a new layout with the new width.
        val layoutParams = layoutParams as MarginLayoutParams
        layoutParams.width = width
        this.layoutParams = layoutParams

        // Inside a ConstraintLayout subclass, the unqualified LayoutParams is
        // ConstraintLayout.LayoutParams, so the poster and like views must carry that type.
        binding.ivCircleCell.layoutParams = (binding.ivCircleCell.layoutParams as LayoutParams).apply {
            this.width = width
        }
        binding.fallbackTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixelToDp)

        binding.like.layoutParams = (binding.like.layoutParams as LayoutParams).apply {
            this.width = likeWidth
        }
    }

    /**
     * Flips the state through setRootChecked, so the dim and like views and refreshDrawableState
     * stay in step with checked.
     */
    override fun toggle() {
        setRootChecked(!checked)
    }
}
