/*
 * Inflates a link row with a navigation icon and title and colors both from a theme's primary
 * color. It starts with the global theme and recolors on construction. A new theme can be set
 * later, which recolors at once.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial

import androidx.core.graphics.drawable.DrawableCompat

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

internal class InterstitialToFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this as parent, so the link views become children of this layout.
     */
    private val linkView = View.inflate(context, InterstitialResources.layout.buzz_interstitial_view_interstitial_ad_link, this)
    /**
     * Holds the global theme until setSelbeRenTheme replaces it.
     */
    private var selbeRenTheme: ZenvitecTheme<*> = SelbeRenTheme.globalTheme

    private val navigationIcon: ImageView
            = linkView.findViewById(InterstitialResources.ViewIds.navigationIcon)!!
    private val navigationTitle: TextView
            = linkView.findViewById(InterstitialResources.ViewIds.navigationTitleText)!!

    init {
        applyTheme()
    }

    fun applyTheme() {
        val colorDrawable = selbeRenTheme.colorPrimary(context)
        // The drawable is wrapped and mutated so the tint applies to this icon's copy only, not to
        // other users of the same drawable.
        val navigationIconDrawable: Drawable = DrawableCompat.wrap(navigationIcon.drawable).mutate()
        // SRC_ATOP keeps the icon's own transparency and replaces its visible pixels with the tint
        // color.
        DrawableCompat.setTintMode(navigationIconDrawable, PorterDuff.Mode.SRC_ATOP)
        DrawableCompat.setTint(navigationIconDrawable, colorDrawable)
        navigationTitle.setTextColor(colorDrawable)
    }

    /**
     * Setting a theme recolors the views right away, with no separate applyTheme call needed.
     */
    fun setSelbeRenTheme(selbeRenTheme: SelbeRenInterstitialTheme) {
        this.selbeRenTheme = selbeRenTheme
        applyTheme()
    }
}
