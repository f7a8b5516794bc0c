/*
 * Pairs one season's content with a flag marking it as the current season.
 */
package app.seasons

import com.lorsatra.remote.legacy.Content

data class SeasonItem(
    val content: Content,
    val isCurrentSeason: Boolean,
)
