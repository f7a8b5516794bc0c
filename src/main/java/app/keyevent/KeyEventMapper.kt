/*
 * Translates an Android KeyEvent into the app's PlayerKeyEvent, keeping only a fixed set of d-pad,
 * media, volume, gamepad shoulder and keyboard keys. For a recognised key it copies the Ctrl and
 * Shift state and the repeat count; any other key yields null, so callers can treat null as "not a
 * player key".
 */
package app.keyevent

import android.view.KeyEvent

object KeyEventMapper {

  fun mapToPlayerKeyEvent(keyEvent: KeyEvent): PlayerKeyEvent? {
    // The else branch returns from the whole function, so an unlisted key such as KEYCODE_TAB
    // gives null and the when itself always yields a non-null PlayerKey.
    val keyCode = when (keyEvent.keyCode) {
      KeyEvent.KEYCODE_DPAD_LEFT -> PlayerKey.Left
      KeyEvent.KEYCODE_DPAD_RIGHT -> PlayerKey.Right
      KeyEvent.KEYCODE_DPAD_UP -> PlayerKey.Up
      KeyEvent.KEYCODE_DPAD_DOWN -> PlayerKey.Down
      KeyEvent.KEYCODE_DPAD_CENTER -> PlayerKey.Center
      KeyEvent.KEYCODE_MEDIA_PLAY -> PlayerKey.MediaPlay
      KeyEvent.KEYCODE_MEDIA_PAUSE -> PlayerKey.MediaPause
      KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> PlayerKey.MediaPlayPause
      KeyEvent.KEYCODE_VOLUME_UP -> PlayerKey.VolumeUp
      KeyEvent.KEYCODE_VOLUME_DOWN -> PlayerKey.VolumeDown
      KeyEvent.KEYCODE_SPACE -> PlayerKey.Space
      KeyEvent.KEYCODE_ESCAPE -> PlayerKey.Escape
      KeyEvent.KEYCODE_BUTTON_R1 -> PlayerKey.R1
      KeyEvent.KEYCODE_BUTTON_L1 -> PlayerKey.L1
      KeyEvent.KEYCODE_HEADSETHOOK -> PlayerKey.HeadsetHook
      KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> PlayerKey.MediaFastForward
      KeyEvent.KEYCODE_MEDIA_REWIND -> PlayerKey.MediaRewind
      KeyEvent.KEYCODE_MEDIA_NEXT -> PlayerKey.MediaNext
      KeyEvent.KEYCODE_MEDIA_PREVIOUS -> PlayerKey.MediaPrev
      KeyEvent.KEYCODE_BACK -> PlayerKey.Back

      KeyEvent.KEYCODE_ENTER -> PlayerKey.Enter
      KeyEvent.KEYCODE_S -> PlayerKey.KeyS
      KeyEvent.KEYCODE_V -> PlayerKey.KeyV
      KeyEvent.KEYCODE_M -> PlayerKey.KeyM
      KeyEvent.KEYCODE_I -> PlayerKey.KeyI
      KeyEvent.KEYCODE_F -> PlayerKey.KeyF
      KeyEvent.KEYCODE_COMMA -> PlayerKey.Comma
      KeyEvent.KEYCODE_PERIOD -> PlayerKey.Period

      else -> return null
    }

    // The event's action is not copied, so a press and a release of the same key map to equal
    // events. The repeat count lets callers tell a first press (0) from auto-repeats (1, 2, ...).
    return PlayerKeyEvent(
      keyCode = keyCode,
      isCtrlPressed = keyEvent.isCtrlPressed,
      isShiftPressed = keyEvent.isShiftPressed,
      repeatCount = keyEvent.repeatCount,
    )
  }
}
