package app.content.mapper

import app.mapper.toDto
import app.mapper.toMedia
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.remote.model.content.episode.ContentEpisodeDetailResponse

/**
 * One episode of the episode list page. Position and duration are whole seconds from the
 * playability (its last play's progress, 0 when never played); the thumbnail is the largest size
 * the artworks give, empty when there is none; the short title falls back to the episode title.
 * The SOD/TOD open states are the values of the conditions named "sod" and "tod" (unknown when
 * absent).
 */
fun ContentEpisodeDetailResponse.toDto(): EpisodeDetail = EpisodeDetail(
    contentCode = code,
    contentType = contentTypeResponse?.toDto() ?: ContentType.TV_EPISODES,
    playability = playability?.toDto(),
    titles = titles,
    subtitle = subtitle.orEmpty(),
    shortTitle = titles?.short ?: titles?.episodeTitle.orEmpty(),
    positionAndDuration = PositionAndDuration(
        playability?.lastPlay?.progress ?: 0,
        playability?.duration ?: 0
    ),
    thumbnail = artworksResponse?.thumbnail?.toMedia()?.properForLargeView.orEmpty(),
    description = description.orEmpty(),
    episodeNumber = episodeNumber,
    cellBadges = compositeBadges?.map { badge ->
        CellBadge(
            texts = badge.texts?.map {
                CellBadge.Text(
                    text = it.text.orEmpty(),
                    color = it.textColor,
                    opacity = it.textOpacity ?: 1f
                )
            }.orEmpty(),
            backgroundColor = badge.backgroundColor,
            backgroundOpacity = badge.backgroundOpacity ?: 1f,
            borderColor = badge.borderColor,
            borderRadius = badge.borderRadius,
            location = badge.location,
        )
    }.orEmpty(),
    sales = sales?.map { it.toDto() }.orEmpty(),
    purchases = purchases?.map { it.toDto() }.orEmpty(),
    _sodStatus = conditions?.firstOrNull { it.name == "sod" }?.value,
    _todStatus = conditions?.firstOrNull { it.name == "tod" }?.value,
)
