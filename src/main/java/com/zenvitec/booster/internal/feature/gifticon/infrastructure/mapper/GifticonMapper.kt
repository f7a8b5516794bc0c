/*
 * Turns remote gifticon DTOs into domain Gifticon objects. toEntities maps each DTO through
 * toEntity and returns the results in Gifticon's natural order. toEntity copies the fields,
 * reformats the date and turns the state string into a Gifticon.State.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.zenvitec.booster.internal.library.date.toKoKRRepresentation

class GifticonMapper {
    fun toEntities(gifticonRemoteDtos: List<GifticonRemoteDto>): List<Gifticon> {
        // sorted() requires Gifticon to be Comparable; an empty input gives an empty list.
        return gifticonRemoteDtos.map { toEntity(it) }.sorted()
    }

    fun toEntity(dto: GifticonRemoteDto): Gifticon {
        // Only the four known state strings are matched, and any other value becomes Canceled. A
        // "downloaded" DTO with a null imageUrl gets an empty URL.
        return Gifticon(
            id = dto.id,
            tagText = dto.tagText,
            title = dto.title,
            date = dto.date.toDateWithoutTimezone().toKoKRRepresentation(),
            state =
                when (dto.state) {
                    "downloaded" -> Gifticon.State.Published(dto.imageUrl.orEmpty())
                    "idle" -> Gifticon.State.Idle
                    "used" -> Gifticon.State.Used
                    "expired" -> Gifticon.State.Expired
                    else -> Gifticon.State.Canceled
                },
        )
    }
}
