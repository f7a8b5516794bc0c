/*
 * Converts onboarding cell responses into content rating cells and webtoon wish cells. Each mapper
 * takes the first ContentRelation in the response's relations to get the cell code and content
 * type. It throws when no relation has that type, and it turns null text fields into empty
 * strings.
 */
package app.mapper2

import app.rating5.ContentRatingCell
import app.rating5.WebtoonWishCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.remote.model.onborading.ContentRatingCellResponse
import com.lorsatra.remote.model.onborading.WebtoonWishCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media

fun ContentRatingCellResponse.toDto(): ContentRatingCell {
    // Relations are checked in order and only the first ContentRelation is used, so an empty list,
    // or a list with no ContentRelation, throws.
    val relation = relations.firstOrNull {
        it is ContentRelation
    } ?: throw Exception("relation can't found : $relations")

    // This cast cannot fail, because firstOrNull only matched an element that is a
    // ContentRelation.
    val contentRelation = relation as ContentRelation

    return ContentRatingCell(
        code = contentRelation.id,
        contentType = ContentType.getContentType(contentRelation.contentType),
        title = title ?: "",
        subtitle = subtitle ?: "",
        media = media?.let { Media.of(it) } ?: Media.emptyMedia()
    )
}

fun WebtoonWishCellResponse.toDto(): WebtoonWishCell {
    val relation = relations.firstOrNull {
        it is ContentRelation
    } ?: throw Exception("relation can't found : $relations")

    // The header image tries large before xlarge, while each list cell tries xlarge before large.
    // Both then fall back through medium, small, fullhd and tizenPreview, and use an empty string
    // if all are missing. So cellImageList keeps one entry per cell, in the same order.
    val contentRelation = relation as ContentRelation

    // ✅ 헤더 이미지 URL
    val headerImageUrl = headerImage?.media?.let { media ->
        media.large ?: media.xlarge ?: media.medium ?: media.small ?: media.fullhd ?: media.tizenPreview
    } ?: ""

    // ✅ 셀 리스트 이미지 URL
    val cellImageUrls = cellList?.map { cell ->
        cell.media?.let { media ->
            media.xlarge ?: media.large ?: media.medium ?: media.small ?: media.fullhd ?: media.tizenPreview
        } ?: ""
    } ?: emptyList()

    return WebtoonWishCell(
        code = contentRelation.id,
        contentType = ContentType.getContentType(contentRelation.contentType),
        title = title ?: "",
        subtitle = subtitle ?: "",
        headerImage = headerImageUrl,
        cellImageList = cellImageUrls
    )
}
