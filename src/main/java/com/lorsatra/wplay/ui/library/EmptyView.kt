/*
 * Compound view that shows an icon and a line of text for an empty library state, with a minimum
 * height taken from a dimension resource.
 */
package com.lorsatra.wplay.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.IconTextBinding3
import app.inject.LibraryEmptyState
import app.ui.common.AppResourceUtils
import com.lorsatra.wplay.R

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(
        context,
        attrs,
        defStyle,
    ) {

    private val binding: IconTextBinding3

    init {
        binding = IconTextBinding3.inflate(LayoutInflater.from(context), this)
        minHeight = resources.getDimensionPixelOffset(R.dimen.empty_view_min_height)
    }

    /**
     * Both the icon's background drawable and the text come from resources named by the given
     * state, so each call fully replaces what an earlier call set.
     */
    fun setContent(type: LibraryEmptyState) {
        binding.icon.background = AppResourceUtils.getDrawable(binding.icon.context, type.emptyViewDrawableRes)
        binding.text.setText(type.emptyViewTextRes)
    }
}
