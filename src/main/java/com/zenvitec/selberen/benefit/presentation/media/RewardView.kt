/*
 * Abstract frame base for reward views. Subclasses supply the image and text views to fill, and
 * the theme comes from the shared SelbeRenTheme.globalTheme.
 */
package com.zenvitec.selberen.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

abstract class RewardView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun rewardImageView(): ImageView

    abstract fun rewardTextView(): TextView

    // Open so a subclass can return its own theme instead of the process-wide one.
    open fun getZenvitecTheme(): ZenvitecTheme<*> {
        return SelbeRenTheme.globalTheme
    }
}
