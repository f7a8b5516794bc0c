/*
 * Bottom navigation bar built on the app's MaltBottomNavigationStyle, with a one-dp divider line
 * across its top edge. The divider is added once, at construction. Each time a menu is inflated,
 * every item's long-click handler is replaced with a ConsumingLongClickListener.
 */
package com.lorsatra.malt_android.component.navigation.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import app.design.color.NeutralColors
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsatra.wplay.R.style
import app.listener.ConsumingLongClickListener
import app.device4.dpToPixel

class MaltBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BottomNavigationView(context, attrs, defStyleAttr, style.MaltBottomNavigationStyle) {

    init {
        val divider = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, NeutralColors.divider))
            // FrameLayout params with Gravity.TOP pin the divider to the top. The 1 dp height goes
            // through dpToPixel so it scales with screen density.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPixel(1, context),
                Gravity.TOP
            )
        }
        addView(divider)
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        menu.forEach { menuItem ->
            findViewById<View>(menuItem.itemId)?.apply {
                setOnLongClickListener(ConsumingLongClickListener())
            }
        }
    }
}
