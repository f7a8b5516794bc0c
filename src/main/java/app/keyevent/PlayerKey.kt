/*
 * Lists the keys the player reacts to; KeyEventMapper maps exactly one Android key code onto each
 * entry.
 */
package app.keyevent

enum class PlayerKey {
  MediaFastForward,
  MediaRewind,
  MediaNext,
  MediaPrev,
  MediaPlay,
  MediaPause,
  MediaPlayPause,
  HeadsetHook,
  Right,
  Left,
  Up,
  Down,
  Center,
  R1,
  L1,
  Space,
  Escape,
  VolumeUp,
  VolumeDown,
  Back,
  Enter,
  KeyS,
  KeyV,
  KeyM,
  KeyI,
  KeyF,
  Comma,
  Period,
}
