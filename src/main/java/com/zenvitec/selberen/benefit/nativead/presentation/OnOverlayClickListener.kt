package com.zenvitec.selberen.benefit.nativead.presentation

/**
 * Called when the feed-entry overlay over a native ad is tapped.
 */
interface OnOverlayClickListener {
    fun onOverlayClick()
}
