package com.zenvitec.selberen.benefit.presentation.overlay.data

/**
 * Stores when the native-to-feed overlay was last shown.
 */
interface NativeToFeedOverlayDataSource {
    fun loadLastShownTimestamp(): Int

    fun saveLastShownTimestamp(timestamp: Int)
}
