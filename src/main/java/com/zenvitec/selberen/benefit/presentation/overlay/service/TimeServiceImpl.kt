package com.zenvitec.selberen.benefit.presentation.overlay.service

import com.zenvitec.selberen.benefit.presentation.overlay.domain.TimeService
import javax.inject.Inject

/**
 * Wall-clock seconds since the epoch.
 */
class TimeServiceImpl @Inject constructor() : TimeService {
    override fun getCurrentTimestamp(): Int = (System.currentTimeMillis() / 1000).toInt()

    override fun getElapsedTimeFrom(timestamp: Int): Int = getCurrentTimestamp() - timestamp
}
