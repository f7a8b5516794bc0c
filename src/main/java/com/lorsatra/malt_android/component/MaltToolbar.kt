/*
 * Wraps an inflated toolbar layout in a LinearLayout and exposes a few pass-through methods for
 * its menu, navigation icon, click listeners and title. Callers go through these methods rather
 * than reaching into the toolbar, except where they use the public binding directly.
 */
package com.lorsatra.malt_android.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.widget.LinearLayout
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import com.lorsatra.wplay.R.style
import app.ui.binding2.MaltToolbarBinding

class MaltToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view straight away. The title margin and the inset after the
     * navigation icon are zeroed, so the title starts right next to the icon, and the title gets
     * its text style here.
     */
    val binding = MaltToolbarBinding.inflate(LayoutInflater.from(context), this, true).apply {
        toolbar.run {
            setTitleMarginStart(0)
            setContentInsetStartWithNavigation(0)
            setTitleTextAppearance(context, style.TopNavigationTitleStyle)
        }
    }

    fun inflateMenu(@MenuRes resId: Int) {
        binding.toolbar.inflateMenu(resId)
    }

    fun setNavIcon(resId: Int) {
        binding.toolbar.setNavigationIcon(resId)
    }

    fun setNavOnClickListener(listener: OnClickListener) {
        binding.toolbar.setNavigationOnClickListener(listener)
    }

    fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        binding.toolbar.setOnMenuItemClickListener(listener)
    }

    fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    /**
     * Returns the toolbar's live menu, so items added by inflateMenu can be looked up or changed
     * through it.
     */
    fun getMenu(): Menu {
        return binding.toolbar.menu
    }
}
