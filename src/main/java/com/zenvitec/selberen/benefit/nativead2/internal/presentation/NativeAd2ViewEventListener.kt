package com.zenvitec.selberen.benefit.nativead2.internal.presentation

/**
 * Told by a NativeAd2View when its ad has been on screen long enough that the next ad may be loaded.
 */
internal interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}
