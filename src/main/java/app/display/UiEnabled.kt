/*
 * Three enable flags: one overall, one for previous content and one for next content.
 */
package app.display

data class UiEnabled(
    val enabled: Boolean,
    val prevContentEnabled: Boolean,
    val nextContentEnabled: Boolean,
)
