/*
 * Names the two vertical scroll directions, up and down.
 */
package app.keyevent

enum class ScrollDirection {
  Up, Down
}
