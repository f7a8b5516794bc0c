/*
 * Provides a LinearLayout that opens a stored SelbeRenNavigator once when tapped. Callers supply
 * the navigator through setFeedLink. A pre-draw listener, registered while the view is attached to
 * a window, sets a flag once the view is about to draw, and taps before then are ignored while the
 * navigator is kept. After a tap that goes through, the navigator is cleared, so later taps do
 * nothing until setFeedLink is called again.
 */
package com.zenvitec.selberen.benefit.presentation.feed.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator

class NativeToFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var feedLink: SelbeRenNavigator? = null
    private var unitId: String? = null
    private var nativeUnitId: String? = null
    private var attached = false

    // Marks the layout as drawn once it reaches the pre-draw pass
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        attached = true
        true
    }

    init {
        setOnClickListener(
            View.OnClickListener {
                val navigator = feedLink ?: return@OnClickListener
                if (!attached) {
                    return@OnClickListener
                }
                // Cleared before opening so a quick second tap cannot launch the same destination
                // twice.
                feedLink = null
                navigator.open(context)
            },
        )
    }

    override fun onAttachedToWindow() {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    fun setFeedLink(selbeRenNavigator: SelbeRenNavigator) {
        feedLink = selbeRenNavigator
    }

    fun setNativeUnitId(nativeUnitId: String) {
        this.nativeUnitId = nativeUnitId
    }

    companion object
}
