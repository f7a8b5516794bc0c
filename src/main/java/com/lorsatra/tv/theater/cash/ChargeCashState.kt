/*
 * Represents a cash charge outcome: a failure with its exception, or a success whose result may be
 * null.
 */
package com.lorsatra.tv.theater.cash

import app.cash.model2.ChargeCashResult

sealed interface ChargeCashState {
    data class Failed(val exception: Throwable) : ChargeCashState
    data class Success(val chargeCashResult: ChargeCashResult?) : ChargeCashState
}
