/*
 * Holds one shared composable lambda whose empty body emits no UI.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTopBarKt {
    // Renders nothing.
    internal val lambda1: @Composable () -> Unit =
        {
        }
}
