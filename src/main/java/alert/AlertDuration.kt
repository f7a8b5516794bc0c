/*
 * Two fade lengths in milliseconds used to time DurationComposable's fades.
 */
package alert

enum class AlertDuration(val interval: Int) {
    SHORT(300), LONG(500)
}
