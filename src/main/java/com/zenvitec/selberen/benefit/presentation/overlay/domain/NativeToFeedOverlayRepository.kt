package com.zenvitec.selberen.benefit.presentation.overlay.domain

/**
 * When the native-to-feed overlay was last shown, and how long it must wait before showing again
 * (both in [TimeService]'s unit).
 */
interface NativeToFeedOverlayRepository {
    fun loadLastShownTimestamp(): Int

    fun loadMinimumDisplayInterval(): Int

    fun saveLastShownTimestamp(timestamp: Int)
}
