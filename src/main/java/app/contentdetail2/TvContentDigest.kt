/*
 * Gathers into one immutable value the data kept for a content item: identifiers, display text and
 * artwork, rating action, and playback and upcoming state.
 */
package app.contentdetail2

import com.lorsatra.domain.content.entity.ContentUpcoming
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import app.rating5.RatingAction

/**
 * Unlike the list classes here, it checks nothing at construction; seriesCode, titles, playability
 * and upcoming may be null, and episodesCount and duration have no enforced range.
 */
data class TvContentDigest(
	val contentCode: String,
	val contentType: ContentType,
	val seriesCode: String?,
	val titles: TitlesResponse?,
	val artworks: Artworks,
	val ratings: RatingAction,
	val playability: Playability?,
	val description: String,
	val upcoming: ContentUpcoming?,
	val episodesCount: Int,
	val duration: Int,
)
