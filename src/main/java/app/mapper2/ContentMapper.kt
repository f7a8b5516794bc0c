/*
 * Turns a sales content response into a SalesContent, replacing each missing field with a default
 * so the result carries no nulls except playability and the caller-supplied main source.
 */
package app.mapper2

import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.wplay.core.dto.aiocontent.Media
import app.mapper2.toDto
import app.mapper.toDto
import app.cash.model2.SalesContent
import app.cash.product.SalesContentResponse

/**
 * Example: sourceBadges [a, b, a] becomes [a, b], and a null badge list becomes empty.
 */
fun SalesContentResponse.toDto(source: ContentSource?): SalesContent {
    return SalesContent(
            type = type ?: "",
            id = id ?: "",
            contentType = contentType ?: "",
            title = titles?.title ?: "",
            thumbnail = artworks?.toDto()?.thumbnail ?: Media.emptyMedia(),
            playability = playability?.toDto(),
            predictRating = recommendations?.predictedRating ?: 0.0,
            averageRating = userActions?.ratings?.average ?: 0.0,
            sourceBadges = (sourceBadges ?: emptyList()).distinct(),
            mainSource = source
    )
}
