/*
 * Wraps one deliberation level so the rating UI can draw its bundled icon.
 */
package app.deliberation3

import deliberation.DeliberationLevel2

data class MediaLevel(
    val icon : DeliberationLevel2
)
