/*
 * Holds one mapped player key with its Ctrl, Shift and repeat state.
 */
package app.keyevent

data class PlayerKeyEvent(
  val keyCode: PlayerKey,
  val isCtrlPressed: Boolean,
  val isShiftPressed: Boolean,
  val repeatCount: Int
)
