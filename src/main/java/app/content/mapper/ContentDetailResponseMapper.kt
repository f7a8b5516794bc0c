package app.content.mapper

import app.cell.SquareListCell
import app.contentdetail2.ContentDetailCreditPage
import app.contentdetail2.ContentDetailExtraVideo
import app.contentdetail2.PopularEpisodes
import app.contentdetail2.PopularListCells
import app.contentdetail2.SubscribeBanner
import app.mapper.toDto
import app.mapper.toExternalModel
import app.mapper2.toDto
import app.mapping.toDto
import app.rating5.ContentRatingCommentItems
import app.rating5.ContentUserAction
import app.rating5.OpenStatus
import app.rating5.RatingAction
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.content.entity.detail.ContentSeason
import com.lorsatra.domain.content.entity.detail.RecommendationReason
import com.lorsatra.domain.content.entity.detail.Recommendations
import com.lorsatra.domain.content.entity.share.ShareAssets
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.remote.model.content.ContentUserActionResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import content.detail.ContentDetailResponse

/**
 * One content detail payload as the domain's detail: webtoon types give a Webtoon, short-form types a
 * Short, the movie types a Movie and every other type a Tv. Missing lists become empty ones; the SOD
 * and TOD states are the values of the conditions named "sod" and "tod", as for an episode.
 */
fun ContentDetailResponse.toDto(): ContentDetail {
    val contentType = contentTypeResponse.toDto()
    val code = contentCode.orEmpty()
    val titleAndSubtitle = titles?.let { TitleAndSubtitle(it.contentDetailTitle, subtitle) }
    val artworks = artworksResponse?.toDto() ?: Artworks.EMPTY
    val badge = badges?.toDto()
    val userActions = this.userActions.toUserAction()
    val recommendations = this.recommendations?.let { response ->
        Recommendations(
            predictedRating = response.predictedRating,
            reasons = response.reasons?.map { RecommendationReason(icon = it.icon.orEmpty(), text = it.text.orEmpty()) },
        )
    }
    val playability = playabilityResponse?.toDto()
    val tags = this.tags.orEmpty().map { it.toDto() }
    val creditPage = credits?.let { page ->
        ContentDetailCreditPage(
            credits = page.items.map { it.toDto() },
            nextPage = page.next?.let { NextPage(it.page, it.offset) },
        )
    }
    // The Instagram stories assets are not mapped yet: only the share image is carried over.
    val shareAssets = this.shareAssets?.let { ShareAssets(instagramStories = null, image = it.image.orEmpty()) }
    val shareContentTypeName = type.orEmpty()
    val relationCells = contentRelations.orEmpty().map { it.toDto() }
    val sodStatus = OpenStatus.from(conditions?.firstOrNull { it.name == "sod" }?.value)
    val todStatus = OpenStatus.from(conditions?.firstOrNull { it.name == "tod" }?.value)
    val purchases = this.purchases.orEmpty().map { it.toDto() }
    val sales = this.sales.orEmpty().map { it.toDto() }
    val isAdultContent = adultOnly
    val isEroticContent = contentType.isEroticContent
    val copyrights = this.copyrights?.takeIf { it.isNotEmpty() }?.joinToString("\n")
    val nations = this.nations.orEmpty().map { it.toDto() }
    val subscribeBanner = this.subscribeBanner?.let { SubscribeBanner(title = it.text.orEmpty(), actionText = it.button?.text.orEmpty()) }
    val extras = this.extras?.videos.orEmpty().map {
        ContentDetailExtraVideo(type = it.type, youtubeId = it.youtubeId, title = it.title, image = it.image, url = it.url, duration = it.duration)
    }
    val trailerStreams = this.trailerStreams.orEmpty().map { it.toDto() }
    val additionalSources = saleBonusSources.orEmpty().map { it.toExternalModel() }
    val relatedBundleSales = relatedPackages.orEmpty().map { it.toDto() }
    val giftableSales = giftability?.takeIf { it.available }?.sales.orEmpty().map { it.toDto() }
    val seriesCode = this.seriesCode.orEmpty()
    // The list a popular-episodes block links to is not read from its relations yet.
    val popularEpisodes = this.popularEpisodes?.let { response ->
        response.contents.orEmpty().map { it.toDto() }.takeIf { it.isNotEmpty() }?.let { episodes ->
            PopularEpisodes(
                title = response.title,
                subtitle = response.subtitle.orEmpty(),
                episodeDetails = episodes,
                listType = null,
                listId = "",
            )
        }
    }
    val popularListCells = this.popularEpisodes?.let { response ->
        response.list.orEmpty().map<_, SquareListCell> { it.toDto() }.takeIf { it.isNotEmpty() }?.let {
            PopularListCells(title = response.title, squareCellList = it)
        }
    }
    val seasonTitles = seasons.orEmpty().map { season ->
        season.id to TitleAndSubtitle(season.title ?: season.titles?.seasonTitle.orEmpty(), null)
    }
    return when {
        contentType.isWebtoon -> ContentDetail.Webtoon(
            code, contentType, seriesCode, titleAndSubtitle, subtitle.orEmpty(), description.orEmpty(), year, artworks,
            badge, userActions, recommendations, playability, tags, creditPage, shareAssets, shareContentTypeName,
            relationCells, sodStatus, todStatus, purchases, sales, isAdultContent, isEroticContent,
            seasonTitles.map { (id, title) -> ContentSeason.Webtoon(id, title) }, episodesCount, popularEpisodes,
            popularListCells, copyrights, nations, eventBanner = null, subscribeBanner = subscribeBanner,
        )
        contentType.isShortForm -> ContentDetail.Short(
            code, contentType, seriesCode, titleAndSubtitle, subtitle.orEmpty(), description.orEmpty(), year, artworks,
            badge, userActions, recommendations, playability, tags, creditPage, shareAssets, shareContentTypeName,
            relationCells, sodStatus, todStatus, purchases, sales, isAdultContent, isEroticContent, extras,
            trailerStreams, additionalSources, relatedBundleSales,
            seasonTitles.map { (id, title) -> ContentSeason.Tv(id, title) }, episodesCount, popularEpisodes,
            popularListCells, copyrights, nations, giftableSales, eventBanner = null, subscribeBanner = subscribeBanner,
        )
        contentType == ContentType.MOVIES || contentType == ContentType.ADULT_MOVIES -> ContentDetail.Movie(
            code, contentType, titleAndSubtitle, subtitle.orEmpty(), description.orEmpty(), year, artworks,
            badge, userActions, recommendations, playability, tags, creditPage, shareAssets, shareContentTypeName,
            relationCells, sodStatus, todStatus, purchases, sales, isAdultContent, isEroticContent, extras,
            trailerStreams, additionalSources, relatedBundleSales, copyrights, nations, giftableSales,
            eventBanner = null, subscribeBanner = subscribeBanner,
        )
        else -> ContentDetail.Tv(
            code, contentType, seriesCode, titleAndSubtitle, subtitle.orEmpty(), description.orEmpty(), year, artworks,
            badge, userActions, recommendations, playability, tags, creditPage, shareAssets, shareContentTypeName,
            relationCells, sodStatus, todStatus, purchases, sales, isAdultContent, isEroticContent, extras,
            trailerStreams, additionalSources, relatedBundleSales,
            seasonTitles.map { (id, title) -> ContentSeason.Tv(id, title) }, episodesCount, popularEpisodes,
            popularListCells, copyrights, nations, giftableSales, eventBanner = null, subscribeBanner = subscribeBanner,
        )
    }
}

/** The ratings and the user's own marks; a missing block reads as no rating and no marks. */
private fun ContentUserActionResponse?.toUserAction(): ContentUserAction =
    ContentUserAction(
        ratings = RatingAction(this?.ratings?.average ?: 0.0),
        currentUserActions = this?.currentUserActions?.let { UserActions(it.rating, it.wish, it.mehed) } ?: UserActions.EMPTY,
        editorsPickComment = this?.editorsPickComment?.toExternalModel(),
        comments = this?.comments?.let { comments ->
            ContentRatingCommentItems(comments.items.map { it.toExternalModel() }, comments.totalCount, comments.next?.toDto())
        },
        friendsComments = this?.friendsComments?.let { comments ->
            ContentRatingCommentItems(comments.items.map { it.toExternalModel() }, comments.totalCount, comments.next?.toDto())
        },
    )
