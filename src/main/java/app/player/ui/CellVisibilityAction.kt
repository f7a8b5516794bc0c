/*
 * Reports true when the cell is disabled, hidden, ended or not yet ready, reading the visibility
 * state on each call so the result follows it.
 */
package app.player.ui

import androidx.compose.runtime.State

internal class CellVisibilityAction(
    private val `$isDisabled`: Boolean,
    private val `$isEnded`: Boolean,
    private val `$isReady`: Boolean,
    private val `$isCellNotVisible`: State<Boolean>
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return `$isDisabled` || `$isCellNotVisible`.value || `$isEnded` || !`$isReady`
    }
}
