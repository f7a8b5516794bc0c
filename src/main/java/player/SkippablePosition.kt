/*
 * Holds a skippable time range and whether it was auto-skipped.
 */
package player

import kotlin.time.Duration

data class SkippablePosition(
    val from: Duration,
    val to: Duration,
    val buttonText: String? = null,
    val type: String?,
) {
    var autoSkipped = false
}
