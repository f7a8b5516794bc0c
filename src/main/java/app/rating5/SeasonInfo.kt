/*
 * Holds one season's identifiers, titles, ratings, episode count and optional purchase and sales
 * lists.
 */
package app.rating5

import com.lorsatra.domain.content.entity.AgeRating
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales

/**
 * Only age rating, title logo, purchases and sales are nullable; all other fields must be supplied
 * at construction.
 */
data class SeasonInfo(
    val type: String,
    val contentType: String,
    val id: String,
    val seriesId: String,
    val ageRating: AgeRating?,
    val titleLogo: TitleLogo?,
    val title: String,
    val seasonShortTitle: String,
    val seasonOriginalTitle: String,
    val predictRating: Double,
    val averageRating: Double,
    val purchases: List<Purchase>?,
    val sales: List<Sales>?,
    val tvEpisodesCount: Int
)
