/*
 * Callback that copies one value from a source controller into the matching LiveData of the
 * selector. The type picks the field: 0 is the auto-next state, 1 the count-down, 2 the next
 * content, and any other value the previous content. The write happens only while the predicate
 * returns true, so updates from the inactive controller are dropped.
 */
package app.player.autonext

import app.player.action.AutoNextAction
import app.player.action.PlayerAction
import app.playback2.NextPlayContent

internal class ControllerStateForwarder(
  private val type: Int,
  private val predicate: () -> Boolean,
  private val selector: NextContentControllerSelector,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (type) {
      0 -> selector._autoNextState.apply {
        if (predicate()) this.value = value as AutoNextAction
      }

      1 -> selector._countDownState.apply {
        if (predicate()) this.value = value as PlayerAction
      }

      2 -> selector._nextPlayContent.apply {
        if (predicate()) this.value = value as NextPlayContent?
      }

      else -> selector._prevPlayContent.apply {
        if (predicate()) this.value = value as NextPlayContent?
      }
    }
  }
}
