/*
 * Two outcomes of the network-loss timer: a loss, which is also a Throwable, or a regained
 * connection.
 */
package com.lorsatra.wplay.ui.player.network

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
sealed interface NetworkLostTimerResult {
    @Stable
    object NetworkLostException : Throwable("Network Lost"), NetworkLostTimerResult

    @Stable
    data object NetworkConnectionGained : NetworkLostTimerResult
}
