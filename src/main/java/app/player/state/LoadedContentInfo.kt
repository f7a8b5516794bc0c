/*
 * Groups a content code, title and duration into one value with data-class equality.
 */
package app.player.state

import kotlin.time.Duration

internal data class LoadedContentInfo(
    val code: String,
    val title: String,
    val duration: Duration,
)
