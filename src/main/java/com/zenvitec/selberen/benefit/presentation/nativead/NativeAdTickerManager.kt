/*
 * Reveals a ticker layout and fills its text shortly afterward.
 */
package com.zenvitec.selberen.benefit.presentation.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class NativeAdTickerManager() {

    fun setTickerView(layoutTicker: ViewGroup, textTicker: TextView, tickerMessage: String) {
        layoutTicker.visibility = View.VISIBLE

        // Selection lets a TextView with marquee ellipsizing scroll its text.
        textTicker.isSelected = true
        // Posted rather than set directly: the text appears DELAY (10 ms) later, after this call
        // has returned.
        textTicker.postDelayed({
            textTicker.text = tickerMessage
        }, DELAY)
    }

    companion object {
        const val MAX_ITERATION = 50
        const val SPACE_STRING = "   "
        const val DELAY = 10L
    }
}
