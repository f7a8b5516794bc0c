/*
 * Passes last-shown timestamp reads and writes straight to the data source. The minimum display
 * interval is a fixed 60, compared by the use case against TimeService's elapsed time.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.data

import com.zenvitec.selberen.benefit.presentation.overlay.domain.NativeToFeedOverlayRepository
import javax.inject.Inject

class NativeToFeedOverlayRepositoryImpl @Inject constructor(
    private val dataSource: NativeToFeedOverlayDataSource
) : NativeToFeedOverlayRepository {
    override fun loadLastShownTimestamp(): Int = dataSource.loadLastShownTimestamp()

    override fun loadMinimumDisplayInterval(): Int = 60

    override fun saveLastShownTimestamp(timestamp: Int) = dataSource.saveLastShownTimestamp(timestamp)
}
