/*
 * Holds a titled, subtitled group of episode details with an optional list type and a list id.
 */
package app.contentdetail2

import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import app.rating5.ListPageType

data class PopularEpisodes(
	val title: String,
	val subtitle: String,
	val episodeDetails: List<EpisodeDetail>,
	val listType: ListPageType?,
	val listId: String,
) {
	init {
		// Construction throws IllegalArgumentException on an empty list, so every instance has at
		// least one episode.
		require(episodeDetails.isNotEmpty())
	}
}
