/*
 * Hosts one CTA view in a frame. On construction it builds the global theme's CtaView class by
 * reflection through its one-argument Context constructor, uses DefaultCtaView if that throws, and
 * adds the result as the only child.
 */
package com.zenvitec.selberen.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.CtaView

class CtaViewFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    
    val ctaView: CtaView

    init {
        ctaView = try {
            SelbeRenTheme.globalTheme.getCtaViewClass().getDeclaredConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            // Any failure lands here, including a theme class with no Context-only constructor.
            DefaultCtaView(context)
        }
        addView(ctaView)
    }
}
