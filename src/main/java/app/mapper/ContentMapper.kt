/*
 * Turns remote content, playability, purchase, comment and source responses into domain entities
 * through top-level extension functions. ContentItem.toDto is the main entry point. It calls
 * PlayabilityResponse.toDto, which in turn maps sources, last-play and quick-play data, using
 * helpers such as toContentDetailType and the ArtworkMapper functions. The functions keep no
 * shared state and do no I/O beyond logging an unknown purchase status. Absent optional strings
 * usually become empty strings and absent nested objects stay null, with the exceptions noted on
 * each function.
 */
@file:JvmName("ContentMapper")

package app.mapper

import logging.Logger
import app.playback3.ServiceProvider
import app.rating5.Comment
import app.rating5.ContentCategory
import app.rating5.RatingComment
import app.rating5.VideoQuality
import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.RatioDiscount
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.AgeRating
import com.lorsatra.domain.content.entity.Content
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.ContentSourceName
import com.lorsatra.domain.content.entity.ContentUpcoming
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentPlayModel
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PlayModel
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.domain.share.entity.QuickPlay
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.domain.share.entity.UserModel
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.domain.user.entity.ProfilePhoto
import com.lorsatra.remote.model.ContentItem
import com.lorsatra.remote.model.content.CommentResponse
import com.lorsatra.remote.model.content.ContentSourceNameResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.content.RatingCommentResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import com.lorsatra.remote.model.content.UserModelResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse.*
import java.util.Collections
import java.util.Date
import kotlin.math.abs

/**
 * Collapses the fine-grained response types into four categories; for example, TV_EPISODES and
 * TV_SERIES both yield TV. The when has no else branch, so an added ContentTypeResponse constant
 * must be placed here before it compiles.
 */
fun ContentTypeResponse.toContentDetailType(): ContentCategory = when (this) {
    MOVIES, ADULT_MOVIES -> ContentCategory.MOVIE
    TV_SEASONS, TV_EPISODES, TV_SERIES -> ContentCategory.TV
    ADULT_WEBTOONS, ADULT_WEBTOON_EPISODES, ADULT_WEBTOON_SEASONS, WEBTOONS, WEBTOON_EPISODES, WEBTOON_SEASONS -> ContentCategory.WEBTOON
    SHORT_SERIES, SHORT_EPISODES, SHORT_SEASONS -> ContentCategory.SHORT
}

/**
 * Status matching is exact and case-sensitive. Only "reserved" and "applied" are recognised, so
 * "Reserved" maps to UNKNOWN.
 */
fun PurchaseResponse.toDto(): Purchase {
    val status = when (status) {
        "reserved" -> Purchase.PurchaseStatus.RESERVED
        "applied" -> Purchase.PurchaseStatus.APPLIED
        else -> {
            // An unrecognised status is only logged, and mapping continues with UNKNOWN instead of
            // failing.
            Logger.e("status unspecified $status")
            Purchase.PurchaseStatus.UNKNOWN
        }
    }
    // A missing expiredAt is replaced by the current time at mapping, not by a fixed or far-future
    // date. The other missing text fields become empty strings.
    return Purchase(
        type = PurchaseType(type),
        status = status,
        unpackedAt = unpackedAt.orEmpty(),
        playableExpiredAt = playableExpiredAt.orEmpty(),
        expiredAt = expiredAt ?: Date(),
        description = description.orEmpty(),
        source = source?.toExternalModel()
    )
}

/**
 * A missing src becomes an empty string. The image goes through ImageResponse.toMedia with its
 * default POST type.
 */
fun TitleLogoResponse.toExternalModel(): TitleLogo {
    return TitleLogo(
        src = src.orEmpty(),
        image = image?.toMedia(),
        width = width,
        height = height
    )
}

fun UserModelResponse.toExternalModel(): UserModel {
    return UserModel(
        id = id,
        name = name,
        photo = photo.run {
            // Each missing photo size becomes an empty string, so a ProfilePhoto is built even
            // when no URLs are present.
            ProfilePhoto(original.orEmpty(), large.orEmpty(), small.orEmpty())
        },
        badges = badges.map { ServiceProvider.valueOf(it.name) }
    )
}

fun CommentResponse.toExternalModel(): Comment {
    return Comment(
        id = id,
        userModel = userModel?.toExternalModel(),
        text = text,
        rating = rating,
    )
}

/**
 * userModel is mapped without a null check, unlike CommentResponse where it is optional. The
 * nested comment stays null when absent.
 */
fun RatingCommentResponse.toExternalModel(): RatingComment {
    return RatingComment(
        userModel = userModel.toExternalModel(),
        rating = rating,
        comment = comment?.toExternalModel(),
        wish = wish
    )
}

/**
 * streamSpec stays null when the response has none. Otherwise, entries that VideoQuality.find
 * cannot resolve are dropped, so a list holding only unknown specs becomes empty rather than null.
 */
fun ContentSourceResponse.toExternalModel(): ContentSource {
    return ContentSource(
        type = MappingSource(type),
        name = name?.toDto(),
        // Unknown stream specs are skipped
        streamSpec = streamSpec?.mapNotNull { VideoQuality.find(it) },
        description = description ?: "",
        ageRating = ageRating?.let {
            AgeRating(
                code = it.code,
                text = it.text,
                shortText = it.shortText,
                badgeText = it.badgeText
            )
        },
        upcoming = upcoming?.let {
            ContentUpcoming(
                releaseDate = it.releaseDate ?: "",
                dDay = it.dDay,
                releaseDataPhrase = it.releaseDataPhrase ?: ""
            )
        },
        downloadable = downloadable,
        playable = playable,
        partyable = partyable,
        streamThumbnailUrl = streamThumbnail
    )
}

/**
 * A missing contentType falls back to MOVIES. Artworks and playability remain null when absent.
 */
fun ContentItem.toDto(): Content {
    return Content(
        id = id,
        seasonId = seasonId,
        seriesId = seriesId,
        type = type,
        contentType = this.contentType?.toDto() ?: ContentType.MOVIES,
        titles = titles,
        subtitle = subtitle.orEmpty(),
        description = description,
        artworks = this.artworks?.toDto(),
        episodeNumber = this.episodeNumber,
        playability = this.playability?.toDto()
    )
}

/**
 * Maps playability and rebuilds last-play data from nested responses. Duration and progress take
 * the last-played content's own values first. For example, a nested duration of 1200 with an outer
 * duration of 3000 gives 1200, and the result is 3000 only when the nested playability or its
 * duration is missing. Progress likewise uses the nested lastPlay progress before the outer one.
 */
fun PlayabilityResponse.toDto(): Playability {
    return Playability(
        inService = inService,
        isPreviewable = isPreviewable,
        downloadable = downloadable,
        // The last played content's own duration takes precedence
        duration = this.lastPlay?.content?.playabilityResponse?.duration ?: this.duration,
        lastPlay = this@toDto.lastPlay?.let { lastPlay ->
            PlayModel(
                progress = this@toDto.lastPlay
                    ?.content?.playabilityResponse?.lastPlay?.progress
                    ?: lastPlay.progress,
                content = lastPlay.content?.let {
                    // The nested playability is mapped by calling this function again, so the
                    // recursion goes only as deep as the response nesting.
                    ContentPlayModel(
                        code = it.code,
                        seasonCode = it.seasonCode,
                        contentTypeResponse = it.contentTypeResponse,
                        titles = it.titles,
                        playability = it.playabilityResponse?.toDto(),
                        freeViewable = it.freeViewable,
                        isPurchased = it.isPurchased
                    )
                },
                mappingSource = lastPlay.mappingSource,
                watchingSource = lastPlay.watchingSource
            )
        },
        quickPlay = this@toDto.quickPlay
            ?.let { quickPlay ->
                val content = quickPlay.content ?: return@let null
                // The QuickPlay is built only when quickPlay.content is present; otherwise the
                // result is null even if quickPlay exists. Missing strings become empty, and a
                // missing content type falls back to the MOVIE category.
                QuickPlay(
                    context = quickPlay.context ?: "",
                    id = content.id ?: "",
                    webtoonId = content.webtoonId ?: "",
                    seasonId = content.seasonId ?: "",
                    contentType = content.contentType?.toContentDetailType()
                        ?: ContentCategory.MOVIE,
                    titleAndSubtitle = TitleAndSubtitle(
                        content.titles?.episodeTitle ?: "",
                        content.subtitle
                    ),
                    type = content.type ?: "",
                    episodeNumber = content.episodeNumber,
                    freeViewable = content.freeViewable,
                    isPurchased = content.isPurchased
                )
            },
        streamSpec = this@toDto.streamSpec?.mapNotNull { VideoQuality.find(it) },
        sources = sources?.map { it.toExternalModel() },
        ageRating = ageRating?.let {
            // AgeRating is copied field by field, the same as in
            // ContentSourceResponse.toExternalModel.
            AgeRating(
                code = it.code,
                text = it.text,
                shortText = it.shortText,
                badgeText = it.badgeText
            )
        },
        upcoming = this@toDto.upcoming?.let {
            ContentUpcoming(
                releaseDate = it.releaseDate.orEmpty(),
                dDay = it.dDay,
                releaseDataPhrase = it.releaseDataPhrase.orEmpty()
            )
        },
        playable = playable,
        partyable = partyable,
        freeViewable = freeViewable,
        hasAnyPurchased = hasAnyPurchased
    )
}

/**
 * Maps one to one onto the domain enum with the same constant names. The exhaustive when forces an
 * update here for any new response type.
 */
fun ContentTypeResponse.toDto(): ContentType {
    return when (this) {
        MOVIES -> ContentType.MOVIES
        ADULT_MOVIES -> ContentType.ADULT_MOVIES
        TV_SEASONS -> ContentType.TV_SEASONS
        TV_EPISODES -> ContentType.TV_EPISODES
        TV_SERIES -> ContentType.TV_SERIES
        ADULT_WEBTOONS -> ContentType.ADULT_WEBTOONS
        ADULT_WEBTOON_EPISODES -> ContentType.ADULT_WEBTOON_EPISODES
        ADULT_WEBTOON_SEASONS -> ContentType.ADULT_WEBTOON_SEASONS
        WEBTOONS -> ContentType.WEBTOONS
        WEBTOON_EPISODES -> ContentType.WEBTOON_EPISODES
        WEBTOON_SEASONS -> ContentType.WEBTOON_SEASONS
        SHORT_SERIES -> ContentType.SHORT_SERIES
        SHORT_EPISODES -> ContentType.SHORT_EPISODES
        SHORT_SEASONS -> ContentType.SHORT_SEASONS
    }
}

/**
 * Each missing name length becomes an empty string, so callers always get non-null short, medium
 * and long texts.
 */
fun ContentSourceNameResponse.toDto(): ContentSourceName {
    return ContentSourceName(
        short = short.orEmpty(),
        medium = medium.orEmpty(),
        long = `long`.orEmpty()
    )
}
