/*
 * Lists controls that can be hidden; volume is its only entry.
 */
package app.display

enum class HiddenControl {
    HideVolume,
}
