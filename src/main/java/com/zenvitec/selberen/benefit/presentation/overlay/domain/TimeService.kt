package com.zenvitec.selberen.benefit.presentation.overlay.domain

/**
 * The clock of the overlay's interval check, as whole seconds.
 */
interface TimeService {
    fun getCurrentTimestamp(): Int

    fun getElapsedTimeFrom(timestamp: Int): Int
}
