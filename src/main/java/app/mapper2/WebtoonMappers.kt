/*
 * Maps the webtoon viewer response into the Webtoon domain model. WebtoonContentResponse.toDto
 * builds the detail for the current episode and, when present, for the next and previous ones. A
 * relation banner request is built for the viewer path from the banner and content fields.
 */
package app.mapper2

import app.banner2.RelatedContentPath
import app.content.mapper.isTheaterContent
import app.mapper.toDto
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest.BannerType
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.domain.webtoon.entity.WebtoonDetail
import com.lorsatra.domain.webtoon.entity.WebtoonTitle
import com.lorsatra.remote.model.webtoon.WebtoonContentResponse
import com.lorsatra.remote.model.webtoon.WebtoonResponse

/**
 * playable and content are required, and a missing one throws IllegalArgumentException. next and
 * prev stay null when their play or content is absent. With no banner, the request gets an empty
 * id and the type BannerType.find returns for "". contentCode comes from the content id, and path
 * is always VIEWER.
 */
fun WebtoonResponse.toDto(): Webtoon {
    return Webtoon(
        playable = this.result.playable?.let { it.toDto() } ?: throw IllegalArgumentException("Required value was null."),
        titleAndSubtitle = TitleAndSubtitle(
            title = this.result.title ?: "",
            subtitle = this.result.subtitle,
        ),
        detail = this.result.content?.toDto()
            ?: throw IllegalArgumentException("Required value was null."),
        next = this.result.nextPlay?.content?.toDto(),
        prev = this.result.prevPlay?.content?.toDto(),
        pingPayload = this.result.pingPayload,
        source = this.result.stream?.source,
        progress = this.result.progress,
        duration = this.result.duration,
        relationBannerRequest = RelationBannerRequest(
            id = this.result.banner?.id ?: "",
            type = BannerType.find(this.result.banner?.type ?: ""),
            contentCode = this.result.content?.id ?: "",
            contentType = ContentType.getContentType(this.result.content?.contentType.orEmpty()),
            path = RelatedContentPath.VIEWER,
        ),
    )
}

/**
 * Missing episode, season and webtoon ids become empty strings. In the title fallback, empty as
 * well as null values of original and long are skipped, but a medium value is used even when
 * empty. For example, original "", long null and medium "Ep 3" give "Ep 3". Null sales and
 * purchases become empty lists. isTheaterContent is false when conditions is null and is otherwise
 * computed from them.
 */
fun WebtoonContentResponse.toDto(): WebtoonDetail {
    return WebtoonDetail(
        episodeId = this.id ?: "",
        seasonId = this.seasonId ?: "",
        webtoonId = this.webtoonId ?: "",
        titles = WebtoonTitle(
            // Prefers the original title, then the long one, then the medium one
            title = this.titles?.original.takeIf { it.isNullOrEmpty().not() } ?: this.titles?.long.takeIf { it.isNullOrEmpty().not() } ?: this.titles?.medium ?: "",
            shortTitle = this.titles?.short ?: ""
        ),
        episodeNumber = this.episodeNumber,
        playability = this.playability?.let { it.toDto() },
        sales = this.sales?.map { it.toDto() } ?: emptyList(),
        purchases = this.purchases?.map { it.toDto() } ?: emptyList(),
        isTheaterContent = this.conditions?.let { isTheaterContent(it) } ?: false,
        contentType = ContentType.getContentType(this.contentType.orEmpty()),
    )
}
