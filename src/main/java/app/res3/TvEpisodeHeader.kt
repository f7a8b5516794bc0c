/*
 * Holds one episode header's titles, optional logo and ratings, and episode count.
 */
package app.res3

import com.lorsatra.domain.content.entity.AgeRating

data class TvEpisodeHeader(
    val title: String,
    val titleLogo: String?,
    val seasonTitle: String?,
    val ageRating: AgeRating?,
    val predictRating: Double?,
    val averageRating: Double?,
    val tvEpisodesCount: Int,
)
