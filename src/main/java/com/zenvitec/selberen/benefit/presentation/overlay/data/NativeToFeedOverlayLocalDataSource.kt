/*
 * Keeps the time the native-to-feed overlay was last shown as a single Int in the injected
 * DataStore under one fixed key. It reads 0 when nothing has been saved yet.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.data

import com.zenvitec.selberen.benefit.core.io.DataStore
import javax.inject.Inject

class NativeToFeedOverlayLocalDataSource @Inject constructor(
    private val dataStore: DataStore
) : NativeToFeedOverlayDataSource {
    override fun loadLastShownTimestamp(): Int {
       return dataStore[PROPERTY_LAST_SHOWN_TIMESTAMP, Int::class.java] ?: 0
    }

    override fun saveLastShownTimestamp(timestamp: Int) {
        dataStore[PROPERTY_LAST_SHOWN_TIMESTAMP] = timestamp
    }

    companion object {
        internal const val PROPERTY_LAST_SHOWN_TIMESTAMP = "com.zenvitec.selberen.benefit.presentation.feedoverlay.KEY_LAST_SHOWN_TIMESTAMP"
    }
}
