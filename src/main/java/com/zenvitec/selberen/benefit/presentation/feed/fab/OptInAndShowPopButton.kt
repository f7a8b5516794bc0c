/*
 * A floating action button that extends while the scroll offset stays small and shrinks once it
 * passes a threshold. It takes its tint and icon from a theme that starts as the global theme.
 * Applying the theme sets the background tint to the theme's primary color and the icon to its
 * reward drawable, then invalidates. This happens once at construction and again each time
 * setSelbeRenTheme is called.
 */
package com.zenvitec.selberen.benefit.presentation.feed.fab

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import androidx.core.content.ContextCompat
import com.google.android.material.R.attr
import com.google.android.material.R.style

internal class OptInAndShowPopButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = attr.extendedFloatingActionButtonStyle,
) : ExtendedFloatingActionButton(ContextThemeWrapper(context, style.Theme_MaterialComponents), attrs, defStyleAttr) {

    private var zenvitecTheme: ZenvitecTheme<*> = SelbeRenTheme.globalTheme

    /**
     * Offset 3 on a shrunk button extends it, and offset 25 on an extended button shrinks it. The
     * isExtended checks stop the animation from restarting on every scroll event.
     */
    fun onScroll(calculatedVerticalScrollOffset: Int) {
        if (calculatedVerticalScrollOffset < SCROLLING_THRESHOLD && !isExtended) {
            extend()
        } else if (calculatedVerticalScrollOffset >= SCROLLING_THRESHOLD && isExtended) {
            shrink()
        }
    }

    fun setSelbeRenTheme(zenvitecTheme: ZenvitecTheme<*>) {
        this.zenvitecTheme = zenvitecTheme

        applyTheme()
    }

    private fun applyTheme() {
        this.backgroundTintList = ColorStateList.valueOf(zenvitecTheme.colorPrimary(context))
        this.setIcon(ContextCompat.getDrawable(context, zenvitecTheme.rewardIcon))
        invalidate()
    }

    companion object {
        private const val SCROLLING_THRESHOLD: Int = 10
    }

    /**
     * Declared after the property, so zenvitecTheme already holds the global theme when this runs.
     */
    init {
        applyTheme()
    }

}
