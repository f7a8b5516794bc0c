/*
 * Shows a title with an optional leading icon and an end option area of text and icon, all from
 * TextCellBinding2. The binding and each inner view are public, so callers set the option views
 * directly; only the title and icon have setters here. At construction the cell_title attribute
 * fills the title.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.TextCellBinding2
import com.lorsatra.malt_android.typography.MaltTextView
import app.device4.BuildVersionChecker
import app.device4.loadResourceImage
import androidx.appcompat.content.res.AppCompatResources
import app.ids.CellStyleables
import app.ids.DrawableIds

class MaltTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TextCellBinding2 = TextCellBinding2.inflate(LayoutInflater.from(context), this)

    val titleView: MaltTextView
        get() = binding.tvCell

    val iconView: ImageView
        get() = binding.ivIcon

    val optionLayout: ConstraintLayout
        get() = binding.maltTextCellEndLayout

    val optionTextView: MaltTextView
        get() = binding.maltTextCellEndText

    val optionIconView: ImageView
        get() = binding.maltTextCellEndIcon

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Shows the icon before loading it, so an icon the layout starts hidden appears once a
     * resource is given; nothing here hides it again.
     */
    fun setIconImage(@DrawableRes resourceId: Int) {
        iconView.run {
            visibility = View.VISIBLE
            loadResourceImage(resourceId)
        }
    }

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, CellStyleables.MaltTextCell)
        attributes.run {
            // Without cell_title, setTitle is not called and the title keeps the layout's own
            // text.
            getString(CellStyleables.MaltTextCell_cell_title)?.let(::setTitle)
            recycle()
        }

        // The selectable foreground is set only when BuildVersionChecker.isOverApi23() returns
        // true, since View.setForeground exists only from API 23.
        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, DrawableIds.bg_selectable_item)
        }
    }
}
