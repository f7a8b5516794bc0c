/*
 * Shows a category row with an icon loaded from a URL and a title. The icon is hidden when the URL
 * string is empty. When BuildVersionChecker.isOverApi23() is true, the constructor gives the whole
 * row a selectable-item foreground drawable.
 */
package com.lorsatra.malt_android.component.cell

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.BuildVersionChecker
import app.device4.loadUrlImage
import app.ids.AppResources
import androidx.appcompat.content.res.AppCompatResources
import app.ui.binding2.CategoryTextCellBinding

@SuppressLint("ResourceType")
class MaltCategoryTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CategoryTextCellBinding = CategoryTextCellBinding.inflate(LayoutInflater.from(context), this)

    fun setIcon(icon: String) {
        // An empty string hides the icon, but loadUrlImage is still called with it.
        binding.icon.visibility = if (icon.isNotEmpty()) View.VISIBLE else View.GONE
        binding.icon.loadUrlImage(icon)
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    init {
        // setForeground on a ConstraintLayout needs API 23, so on other versions the row gets no
        // foreground drawable.
        if (BuildVersionChecker.isOverApi23()) {
            foreground =
                AppCompatResources.getDrawable(context, AppResources.DrawableIds.bg_selectable_item)
        }
    }
}
