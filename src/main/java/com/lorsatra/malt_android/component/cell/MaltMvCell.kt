/*
 * A cell with a poster, title and subtitle inflates its layout into itself and adds a
 * selectable-item foreground when BuildVersionChecker.isOverApi23() holds. The poster loads from
 * either a URL or a drawable resource. The title and subtitle setters hide their views when given
 * null or empty text.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.malt_android.typography.MaltTextView
import app.ui.binding2.MvCellBinding
import app.ids.DrawableIds as Drawables
import app.device4.BuildVersionChecker
import app.device4.loadResourceImage
import app.device4.loadUrlImage

class MaltMvCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = MvCellBinding.inflate(LayoutInflater.from(context), this)
    val posterView: ImageView get() = binding.maltMvCellPoster

    val subTitleView: MaltTextView
        get() = binding.maltMvCellSubtitle

    val titleView: MaltTextView
        get() = binding.maltMvCellTitle

    init {
        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(this.context, Drawables.bg_selectable_item)
        }
    }

    fun setPosterImage(url: String?) {
        // A null URL clears the drawable, so an earlier poster is not left showing. An empty
        // string is still handed to loadUrlImage.
        url?.let {
            posterView.loadUrlImage(it)
        } ?: run {
            posterView.setImageDrawable(null)
        }
    }

    fun setPosterImage(@DrawableRes resourceId: Int) {
        posterView.loadResourceImage(resourceId)
    }

    fun setSubTitle(subTitle: String?) {
        // Visibility follows emptiness, and the text is assigned either way, so null also clears
        // the old text.
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        subTitleView.text = subTitle
    }

    fun setTitle(title: String?) {
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleView.text = title
    }
}
